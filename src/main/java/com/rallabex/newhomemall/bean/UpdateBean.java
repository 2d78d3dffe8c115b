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
    private String down_url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(String descriptions) {
        this.descriptions = descriptions;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }
}
