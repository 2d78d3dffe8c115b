/*
 * Bundles one product review: product id, star count, hidden flag, text and an attribute string.
 * The constructor sets all of them at once, setters can change them afterwards, and toString
 * prints every field.
 */
package com.rallabex.newhomemall.bean;

public class EvaInfoBean {
    private String proId;
    private int star;
    /**
     * ifHidden is a plain int; nothing here limits it to 0 or 1, or checks star against a range.
     */
    private int ifHidden;
    private String content;
    private String attrs;

    /**
     * This is the only constructor, so the class has no no-argument form, and every instance needs
     * all five values up front.
     */
    public EvaInfoBean(String proId, int star, int ifHidden, String content, String attrs) {
        this.proId = proId;
        this.star = star;
        this.ifHidden = ifHidden;
        this.content = content;
        this.attrs = attrs;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getIfHidden() {
        return ifHidden;
    }

    public void setIfHidden(int ifHidden) {
        this.ifHidden = ifHidden;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAttrs() {
        return attrs;
    }

    public void setAttrs(String attrs) {
        this.attrs = attrs;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and a null prints as null; for example, proId "p1"
        // and star 5 give EvaInfoBean{proId='p1', star=5, ...}.
        return "EvaInfoBean{" +
                "proId='" + proId + '\'' +
                ", star=" + star +
                ", ifHidden=" + ifHidden +
                ", content='" + content + '\'' +
                ", attrs='" + attrs + '\'' +
                '}';
    }
}
