/*
 * Holds per-row paging state for the subcategory screen. The totals, page bounds and identifiers
 * are fixed at construction, and currentPage is the only mutable field. SubCategoryAdapter reads
 * these values to request more videos and advances currentPage after each loaded page.
 */
package com.pelsavik.netverse.subcategory.model;

public class SubCategoryInfo {
    /**
     * Number of items the server reports for the row. The adapter treats the row as fully loaded
     * once its item list reaches exactly this size.
     */
    private int totalData;
    private int currentPage;
    private int lastPage;
    private String categoryType;
    private String subCategoryId;
    private String subCategoryType;
    private String categoryTitle;

    public SubCategoryInfo(int totalData, int currentPage, int lastPage, String categoryType, String subcategoryId, String subCategoryType, String categoryTitle) {
        this.totalData = totalData;
        this.currentPage = currentPage;
        this.lastPage = lastPage;
        this.categoryType = categoryType;
        this.subCategoryId = subcategoryId;
        this.subCategoryType = subCategoryType;
        this.categoryTitle = categoryTitle;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public String getSubCategoryType() {
        return subCategoryType;
    }

    public int getTotalData() {
        return totalData;
    }

    /**
     * SubCategoryAdapter.setLoadMoreData sets this to the response's page plus one, so the next
     * load asks for the following page.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
