/*
 * Models one carousel banner entry (a media URL or a number, a link, a display name and a view
 * type) and supplies static sample data for it. getTestData3 builds fourteen image entries whose
 * links are openPage deep links built from OpenPageUtil's jump key and a PageConfig page id. It
 * logs a readable name-to-link mapping and returns the list. getVideos returns six video entries
 * with no link. getColors and getRandColor produce random hex color strings and touch no instance
 * state.
 */
package com.milevia.baseapp.mvvm.model.data.bean.banner;

import com.milevia.baseapp.mvvm.model.util.OpenPageUtil;
import com.milevia.baseapp.mvvm.model.util.PageConfig;
import com.milevia.baseapp.mvvm.view.page.usercenter.card.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Fields are public and mutable and are read and written directly. Which of carousel_no, photo_url
 * and carousel_name get set depends on the constructor used; the rest stay null.
 */
public class HomeBannerBean implements Serializable {

    /**
     * Boxed so it can stay null; only the first constructor sets it.
     */
    public Integer carousel_no;
    public String photo_url;
    public String carousel_link;
    public String carousel_name;
    /**
     * Within this file, image entries from getTestData3 use 1 and video entries from getVideos use
     * 0.
     */
    public int viewType;

    /**
     * Leaves photo_url and carousel_name null.
     */
    public HomeBannerBean(Integer carousel_no, String carousel_link, int viewType) {
        this.carousel_no = carousel_no;
        this.carousel_link = carousel_link;
        this.viewType = viewType;
    }

    /**
     * Leaves carousel_no and carousel_name null; getVideos uses this form with a null link.
     */
    public HomeBannerBean(String photo_url, String carousel_link, int viewType) {
        this.photo_url = photo_url;
        this.carousel_link = carousel_link;
        this.viewType = viewType;
    }

    public HomeBannerBean(String photo_url, String carousel_link, int viewType, String carousel_name) {
        this.photo_url = photo_url;
        this.carousel_link = carousel_link;
        this.viewType = viewType;
        this.carousel_name = carousel_name;
    }

    /**
     * Returns count independent random colors; a count of zero or less skips the loop and yields
     * an empty list.
     */
    public static List<String> getColors(int count) {
        List<String> colors = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            colors.add(getRandColor());
        }
        return colors;
    }

    public static String getRandColor() {
        // A new Random is created on every call, so each color is drawn apart from earlier ones.
        Random random = new Random();
        String r;
        String g;
        String b;
        // nextInt(256) yields 0 to 255, so each component's hex text is one or two uppercase
        // digits.
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // Pads single digits with a leading zero so every component has two characters and the
        // result always has seven, e.g. r=10, g=200, b=255 give A, C8, FF and then #0AC8FF.
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;

        return "#" + r + g + b;
    }

    /**
     * Each link has the form openPage?key=pageId, with the key taken from OpenPageUtil and the id
     * from a PageConfig constant, and that constant's page name is stored as carousel_name.
     */
    public static List<HomeBannerBean> getTestData3() {
        List<HomeBannerBean> homeBannerBeans = new ArrayList<>();
        int itemType = 1;
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.HOME.getPageId(), itemType, PageConfig.HOME.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/013de756fb63036ac7257948747896.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.MY_WALLET.getPageId(), itemType, PageConfig.MY_WALLET.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.MY_ORDER.getPageId(), itemType, PageConfig.MY_ORDER.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/01639a56fb62ff6ac725794891960d.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.MY.getPageId(), itemType, PageConfig.MY.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/01270156fb62fd6ac72579485aa893.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.BANK_CARD.getPageId(), itemType, PageConfig.BANK_CARD.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/01233056fb62fe32f875a9447400e1.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.GRAB_ORDER_HALL1.getPageId(), itemType, PageConfig.GRAB_ORDER_HALL1.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.GRAB_ORDER_HALL2.getPageId(), itemType, PageConfig.GRAB_ORDER_HALL2.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.REWARD_CENTER.getPageId(), itemType, PageConfig.REWARD_CENTER.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.PERSONAL_HOMEPAGE.getPageId(), itemType, PageConfig.PERSONAL_HOMEPAGE.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.SIGN.getPageId(), itemType, PageConfig.SIGN.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.PAYMENT_CODE_BINDING.getPageId(), itemType, PageConfig.PAYMENT_CODE_BINDING.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.ACCOUNT_AND_SECURITY.getPageId(), itemType, PageConfig.ACCOUNT_AND_SECURITY.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.MESSAGE_NOTIFICATION_SETTINGS.getPageId(), itemType, PageConfig.MESSAGE_NOTIFICATION_SETTINGS.getPageName()));
        homeBannerBeans.add(new HomeBannerBean("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", "driverapp://driver.example/openPage?" + OpenPageUtil.INSTANCE.getJumpParamKey() + "=" + PageConfig.ABOUT_US.getPageId(), itemType, PageConfig.ABOUT_US.getPageName()));

        // Builds one two-line block per entry, a label with the page name followed by a label with
        // its link, so the whole mapping goes out as a single error-level log message.
        StringBuilder info = new StringBuilder();
        for (int i = 0; i < homeBannerBeans.size(); i++) {
            HomeBannerBean homeBannerBean = homeBannerBeans.get(i);
            info.append("\n");
            info.append("应用内跳转的界面：");
            info.append(homeBannerBean.carousel_name);
            info.append("；");
            info.append("\n");
            info.append("对应后台配置的地址：");
            info.append(homeBannerBean.carousel_link);
        }

        LogUtil.e("info" + info);

        return homeBannerBeans;
    }

    /**
     * All six entries have viewType 0, a null link and no name or number.
     */
    public static List<HomeBannerBean> getVideos() {
        List<HomeBannerBean> homeBannerBeans = new ArrayList<>();

        int itemType = 0;
        homeBannerBeans.add(new HomeBannerBean("http://vfx.mtime.cn/Video/2019/03/21/mp4/190321153853126488.mp4", null, itemType));
        homeBannerBeans.add(new HomeBannerBean("http://vfx.mtime.cn/Video/2019/03/18/mp4/190318231014076505.mp4", null, itemType));
        homeBannerBeans.add(new HomeBannerBean("http://vfx.mtime.cn/Video/2019/03/18/mp4/190318214226685784.mp4", null, itemType));
        homeBannerBeans.add(new HomeBannerBean("http://vfx.mtime.cn/Video/2019/03/19/mp4/190319125415785691.mp4", null, itemType));
        homeBannerBeans.add(new HomeBannerBean("http://vfx.mtime.cn/Video/2019/03/14/mp4/190314223540373995.mp4", null, itemType));
        homeBannerBeans.add(new HomeBannerBean("http://vfx.mtime.cn/Video/2019/03/14/mp4/190314102306987969.mp4", null, itemType));

        return homeBannerBeans;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null field prints as 'null'.
        return "HomeBannerBean{" +
                "carousel_no=" + carousel_no +
                ", photo_url='" + photo_url + '\'' +
                ", carousel_link='" + carousel_link + '\'' +
                ", carousel_name='" + carousel_name + '\'' +
                ", viewType=" + viewType +
                '}';
    }
}
