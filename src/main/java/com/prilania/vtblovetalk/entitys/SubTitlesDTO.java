package com.prilania.vtblovetalk.entitys;

import java.io.Serializable;
import java.util.List;

/**
 * A scene: its title and its lines, each starting with 女： or 男：.
 */
public class SubTitlesDTO implements Serializable {
    private String subTitle;
    private List<String> content;

    public SubTitlesDTO(String subTitle, List<String> content) {
        this.subTitle = subTitle;
        this.content = content;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getContent() {
        return content;
    }
}
