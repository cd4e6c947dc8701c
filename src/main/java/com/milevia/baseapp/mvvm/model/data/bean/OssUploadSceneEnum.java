/*
 * Enum of OSS upload scenes, each pairing a numeric scene code from 1 to 4 with a description.
 * getScene supplies that code.
 */
package com.milevia.baseapp.mvvm.model.data.bean;

/**
 * @description OSS 上传场景枚举
 */
public enum OssUploadSceneEnum {
    LOG_UPLOAD(1, "日志上传"),
    CERTIFICATE_UPLOAD(2, "证件上传"),
    RECORD_UPLOAD(3, "录音文件上传"),
    APPEAL_UPLOAD(4, "申诉附件上传");

    private int scene;
    private String desc;

    OssUploadSceneEnum(int scene, String desc) {
        this.scene = scene;
        this.desc = desc;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getScene() {
        return this.scene;
    }

    /**
     * The setters change the shared constant, so a new value shows everywhere that constant is
     * used.
     */
    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setScene(int scene) {
        this.scene = scene;
    }
}
