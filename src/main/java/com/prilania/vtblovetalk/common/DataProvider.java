package com.prilania.vtblovetalk.common;

import com.prilania.vtblovetalk.entitys.SingleSelectedEntity;

import java.util.ArrayList;
import java.util.List;

public class DataProvider {
    /**
     * Styles: where each given character stands in its line. The key goes out as form field id1.
     */
    public static List<SingleSelectedEntity> getListOne() {
        List<SingleSelectedEntity> list = new ArrayList<>();
        list.add(new SingleSelectedEntity("1", "藏头"));
        list.add(new SingleSelectedEntity("2", "藏中"));
        list.add(new SingleSelectedEntity("3", "藏尾"));
        return list;
    }

    /**
     * Sizes: characters a line. The key goes out as form field id2.
     */
    public static List<SingleSelectedEntity> getListTwo() {
        List<SingleSelectedEntity> list = new ArrayList<>();
        list.add(new SingleSelectedEntity("5", "五言"));
        list.add(new SingleSelectedEntity("7", "七言"));
        return list;
    }
}
