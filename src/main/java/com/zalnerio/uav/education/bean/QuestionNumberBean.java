/*
 * Lists a chapter's question codes in order, with index giving the position in that list where
 * answering resumes.
 */
package com.zalnerio.uav.education.bean;

import java.util.List;

/**
 * The question codes of one task chapter and the index to resume at (questionBank search/question/chapterCode).
 */
public class QuestionNumberBean {
    private int index;
    private List<String> list;

    public int getIndex() {
        return index;
    }

    public List<String> getList() {
        return list;
    }
}
