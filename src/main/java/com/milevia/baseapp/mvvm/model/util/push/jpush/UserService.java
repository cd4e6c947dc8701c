/*
 * Empty subclass of JPush's JCommonService that inherits all of its behaviour unchanged.
 */
package com.milevia.baseapp.mvvm.model.util.push.jpush;

import cn.jpush.android.service.JCommonService;

public class UserService extends JCommonService {
}
