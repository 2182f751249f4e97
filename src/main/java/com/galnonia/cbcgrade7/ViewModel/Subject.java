/*
 * Immutable subject record. A tap copies tableName into VariableDefinitions.TB_NAME for
 * DatabaseHandler's queries and folder into PATH_NAME. imageUrl must start with the asset prefix
 * that AssetIcon strips. The id has no getter.
 */
package com.galnonia.cbcgrade7.ViewModel;

public class Subject {
    private final int id;
    private final String name;
    private final String tableName;
    private final String imageUrl;
    private final String folder;

    public Subject(int id, String name, String tableName, String imageUrl, String folder) {
        this.id = id;
        this.name = name;
        this.tableName = tableName;
        this.imageUrl = imageUrl;
        this.folder = folder;
    }

    public String getName() {
        return name;
    }

    public String getTableName() {
        return tableName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFolder() {
        return folder;
    }
}
