package com.garralix.ptg.app.util;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

/**
 * Builds the OSS client that uploads the app's pictures. Its endpoint and key pair are settings, the system
 * properties ptg.oss.endpoint, ptg.oss.accessKeyId and ptg.oss.accessKeySecret (in runs and tests they point it at
 * the stand-in server, which keeps what is put).
 */
public class OssClientFactory {

    /**
     * The properties are read at each call, so a changed setting reaches only clients built
     * afterwards.
     */
    public static OSSClient createOssClient(Application application) {
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                System.getProperty("ptg.oss.accessKeyId"), System.getProperty("ptg.oss.accessKeySecret"));
        return new OSSClient(application, System.getProperty("ptg.oss.endpoint"), credentialProvider);
    }
}
