/*
 * Holds one prize entry: a numeric id, three image strings and an order value. Only order has a
 * setter, so everything else is fixed once the object is built. The no-arg constructor leaves the
 * strings null and both ints at 0.
 */
package com.calmelix.search.word.db.entity;

import org.jetbrains.annotations.NotNull;

public final class WinPrize {

    private int id;

    private String image;

    private String backgroundImage;

    private String imageName;

    private int order;

    // Default Constructor
    public WinPrize() {
    }

    /**
     * Parameter names differ from the fields: img fills image, imgBG fills backgroundImage and
     * imgName fills imageName.
     */
    public WinPrize(int id, @NotNull String img, @NotNull String imgBG, @NotNull String imgName, int order) {
        this.id = id;
        this.image = img;
        this.backgroundImage = imgBG;
        this.imageName = imgName;
        this.order = order;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getBackgroundImage() {
        return this.backgroundImage;
    }

    public final String getImageName() {
        return this.imageName;
    }

    public final int getOrder() {
        return order;
    }

    public final void setOrder(int value) {
        order = value;
    }
}
