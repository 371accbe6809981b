/*
 * Carries the paging state of one row on the genre screen. It holds the total item count, the
 * current page, the last page and a pagination label, which GenreActivity sets to "new", "popular"
 * or "all". The constructor fills only those four values. Slug, category type and current page can
 * be changed afterwards through setters.
 */
package com.pelsavik.netverse.genre.model;

public class HomeGenrePojo {

    private int totalData;
    private int currentPage;
    private int lastPage;
    private String categorySlug;
    private String typeOfCategory;
    private String subCategoryType;
    private String subCategoryId;
    private String categoryTitle;
    private String paginationType;

    public HomeGenrePojo(int totalData, int currentPage, int lastPage, String paginationType) {
        this.totalData = totalData;
        this.currentPage = currentPage;
        this.lastPage = lastPage;
        this.paginationType = paginationType;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public String getPaginationType() {
        return paginationType;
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

    /**
     * This is the only paging value with a setter, so totalData and lastPage keep the values given
     * to the constructor.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setTypeOfCategory(String typeOfCategory) {
        this.typeOfCategory = typeOfCategory;
    }
}
