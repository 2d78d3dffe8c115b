/*
 * The update check answer: the offered version, the package size, the release notes and the
 * download address, read only through getters.
 */
package com.rallabex.newhomemall.bean;

import java.io.Serializable;

/**
 * Serializable because DownloadDialog passes it in its arguments Bundle.
 */
public class UpdateBean implements Serializable {

    private String version;
    /**
     * Size in KB.
     */
    private int size;
    private String descriptions;
    /**
     * The field name matches the JSON key exactly; Gson fills fields by name, so renaming it would
     * leave the download address null.
     */
    private String down_url;

    public String getVersion() {
        return version;
    }

    public int getSize() {
        return size;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getDown_url() {
        return down_url;
    }
}
