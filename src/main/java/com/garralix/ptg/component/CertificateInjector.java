package com.garralix.ptg.component;

import com.garralix.ptg.mvp.ui.activity.CertificateActivity;

/**
 * What CertificateComponent offers: the injection of the certificate screen.
 */
public interface CertificateInjector {
    /**
     * Fills the given certificate screen's injected members.
     */
    void inject(CertificateActivity activity);
}
