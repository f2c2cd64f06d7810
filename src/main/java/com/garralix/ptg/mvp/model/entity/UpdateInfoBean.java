/*
 * Wraps one nested edition record, so callers must null-check getLastEdition before they read it.
 */
package com.garralix.ptg.mvp.model.entity;

public class UpdateInfoBean {
    /**
     * null when the app is up to date.
     */
    private LastEditionBean lastEdition;

    public LastEditionBean getLastEdition() {
        return lastEdition;
    }

    /**
     * One edition: a number, a bCompel flag, a description and a download string; every field but
     * the flag is a string.
     */
    public static class LastEditionBean {
        private String number;
        private boolean bCompel;
        private String description;
        private String download;

        public String getNumber() {
            return number;
        }

        public boolean isBCompel() {
            return bCompel;
        }

        public String getDescription() {
            return description;
        }

        public String getDownload() {
            return download;
        }
    }
}
