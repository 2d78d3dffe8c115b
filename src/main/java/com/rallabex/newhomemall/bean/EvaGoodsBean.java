/*
 * Serves as the row state of the evaluation list. Each bean is both shown by its row and written
 * by it, so the submit step can read every row without touching the views.
 */
package com.rallabex.newhomemall.bean;

import java.util.List;

/**
 * One goods line to evaluate; star, hidden, evaContent and imageList are filled in by the screen.
 */
public class EvaGoodsBean {

    private String proId;
    private String proPic;
    private String attrs;
    /**
     * Set by the rating bar; 0 (unset) is sent as 5.
     */
    private float star;
    /**
     * Anonymous review; sent as 1, otherwise 2.
     */
    private boolean hidden;
    /**
     * Null until the user types, as no default is set.
     */
    private String evaContent;
    /**
     * Local paths of the chosen pictures.
     */
    private List<String> imageList;

    public String getProId() {
        return proId;
    }

    public String getProPic() {
        return proPic;
    }

    public String getAttrs() {
        return attrs;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getEvaContent() {
        return evaContent;
    }

    public void setEvaContent(String evaContent) {
        this.evaContent = evaContent;
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it show through.
     */
    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }
}
