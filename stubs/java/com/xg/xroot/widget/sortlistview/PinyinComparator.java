package com.xg.xroot.widget.sortlistview;

import java.util.Comparator;

/**
 * Stand-in for the xroot pinyin order: by first letter with "#" last, then by the names' pinyin.
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        boolean hash1 = "#".equals(o1.getSortLetters()), hash2 = "#".equals(o2.getSortLetters());
        if (hash1 != hash2) return hash1 ? 1 : -1;
        int byLetter = o1.getSortLetters().compareTo(o2.getSortLetters());
        if (byLetter != 0) return byLetter;
        CharacterParser parser = CharacterParser.getInstance();
        return parser.getSelling(o1.getName()).compareTo(parser.getSelling(o2.getName()));
    }
}
