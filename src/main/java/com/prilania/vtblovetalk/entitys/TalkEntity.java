/*
 * Plain holder that Gson fills from the talk asset and that TalkDaoUtils builds from database
 * rows.
 */
package com.prilania.vtblovetalk.entitys;

import java.util.List;

/**
 * A love-talk category: its title and its scenes.
 */
public class TalkEntity {
    private String title;
    /**
     * Null for entities from getAllTalk, which reads titles only; load the scenes by title through
     * getAllSubTitles.
     */
    private List<SubTitlesDTO> subTitles;

    public TalkEntity(String title, List<SubTitlesDTO> subTitles) {
        this.title = title;
        this.subTitles = subTitles;
    }

    public String getTitle() {
        return title;
    }

    public List<SubTitlesDTO> getSubTitles() {
        return subTitles;
    }
}
