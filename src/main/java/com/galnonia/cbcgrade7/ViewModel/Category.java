/*
 * Holds a category's id, name, image URL and short description, each set once by the constructor
 * and final afterwards, so an instance never changes after it is built.
 */
package com.galnonia.cbcgrade7.ViewModel;

public class Category {
    private final int id;
    private final String name;
    private final String imageUrl;
    private final String shortDesc;

    public Category(int id, String name, String imageUrl, String shortDesc) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.shortDesc = shortDesc;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getShortDesc() {
        return shortDesc;
    }
}
