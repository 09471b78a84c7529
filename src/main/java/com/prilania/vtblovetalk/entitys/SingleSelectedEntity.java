/*
 * One choice in a pick list: name is the text shown, and key is the value passed on.
 */
package com.prilania.vtblovetalk.entitys;

public class SingleSelectedEntity {
    /**
     * For example, the size choice 七言 has the key "7".
     */
    private String key;
    private String name;

    public SingleSelectedEntity(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
