/*
 * Holds paging counters and category labels for one home section: total item count, the current
 * and last page, and title, type and slug strings. Only currentPage, categorySlug and
 * typeOfCategory have setters, so a caller moving through pages updates currentPage on this same
 * object while the counts and the other labels stay as constructed. Nothing here checks that
 * currentPage lies between 1 and lastPage.
 */
package com.pelsavik.netverse.home.model;

public class HomeCategoryInfo {

    private int totalData;
    private int currentPage;
    private int lastPage;
    private String categorySlug;
    private String categoryTitle;
    private String categoryType;
    private String subCategoryId;
    private String subCategoryType;
    private String typeOfCategory;

    /**
     * The parameter order differs from the field order: categoryTitle comes before categoryType
     * and typeOfCategory, and categorySlug comes last, so positional callers must follow this
     * signature exactly. No sub-category arguments are taken.
     */
    public HomeCategoryInfo(int totalData, int currentPage, int lastPage, String categoryTitle, String categoryType, String typeOfCategory, String categorySlug) {
        this.totalData = totalData;
        this.currentPage = currentPage;
        this.lastPage = lastPage;
        this.categoryType = categoryType;
        this.subCategoryId = subCategoryId;
        this.subCategoryType = subCategoryType;
        this.categoryTitle = categoryTitle;
        this.typeOfCategory = typeOfCategory;
        this.categorySlug = categorySlug;
    }

    public String getCategorySlug() {
        return categorySlug;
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

    public String getTypeOfCategory() {
        return typeOfCategory;
    }

    public void setCategorySlug(String categorySlug) {
        this.categorySlug = categorySlug;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTypeOfCategory(String typeOfCategory) {
        this.typeOfCategory = typeOfCategory;
    }
}
