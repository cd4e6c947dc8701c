/*
 * Singleton wrapper around a native patch routine whose library is loaded once when the class
 * initializes.
 */
package com.yzq.bsdiff;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.Result;

public final class BsDiffTool {
    // 单例化类
    public final static BsDiffTool instance = new BsDiffTool();

    // 加载so库
    static {
        // Any Throwable from loading is caught and wrapped in a Result that is then dropped, so
        // initialization completes; patch then has no native binding and throws
        // UnsatisfiedLinkError.
        try {
            Result.Companion companion = Result.Companion;
            System.loadLibrary("xeon_bsdiff");
            Object result = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            Object result = ResultKt.createFailure(e);
        }

    }

    /**
     * 用于Native层的还原操作
     *
     * @param oldFile   旧文件的路径
     * @param newFile   新文件的路径
     * @param patchFile patch的路径
     */
    public final native int patch(String oldFile, String newFile, String patchFile);
}
