package com.sydalix;

/**
 * Same shape as Recipe. answere sets only recipeName, one answer line per instance, before passing
 * the list to catlistadapter.
 */
public class cat_wallpaper {

    private Integer imagePath;
    private String recipeName;

    private String vidstatusname;
    private String vidstatusimage;

    public Integer getImagePath() {
        return imagePath;
    }

    public void setImagePath(Integer imagePath) {
        this.imagePath = imagePath;
    }

    public String getRecipeName() {
        return recipeName;
    }

    public void setRecipeName(String recipeName) {
        this.recipeName = recipeName;
    }

    public String getvidstitle() {
        return vidstatusname;
    }

    /**
     * The parameter is named recipeName, but this writes vidstatusname and leaves recipeName
     * unchanged.
     */
    public void setvidstitle(String recipeName) { this.vidstatusname = recipeName; }

    public String getdis() {
        return vidstatusimage;
    }

    public void setdis(String dis) { this.vidstatusimage = dis; }
}
