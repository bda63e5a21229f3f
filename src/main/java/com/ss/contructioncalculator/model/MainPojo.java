package com.ss.contructioncalculator.model;

/**
 * One entry of the main menu: a drawable resource id and the string resource id of its title.
 */
public class MainPojo {
    private final int image;
    private final int name;

    public MainPojo(int image, int name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public int getName() {
        return name;
    }
}
