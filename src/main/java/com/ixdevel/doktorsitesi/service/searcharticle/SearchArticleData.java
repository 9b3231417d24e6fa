package com.ixdevel.doktorsitesi.service.searcharticle;

/**
 * Query of the search calls (keyword, offset, limit); also used for the expert search.
 */
public class SearchArticleData {

    private String keyword;
    private int offset;
    private int limit;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
