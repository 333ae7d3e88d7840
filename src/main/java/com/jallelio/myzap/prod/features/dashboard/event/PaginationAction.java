/*
 * Carries two or three filter strings and a page number for a paging request; the filters are
 * fixed at construction, while the page is set afterwards through setPage.
 */
package com.jallelio.myzap.prod.features.dashboard.event;

public class PaginationAction {

   private String filterOne;
   private String filterTwo;
   private String filterThree;
   private int page;

   /**
    * Leaves filterThree null, and page stays 0 in both constructors until setPage is called.
    */
   public PaginationAction(String filterOne, String filterTwo){
       this.filterOne = filterOne;
       this.filterTwo = filterTwo;
   }

    public PaginationAction(String filterOne, String filterTwo, String filterThree){
        this.filterOne = filterOne;
        this.filterTwo = filterTwo;
        this.filterThree = filterThree;

    }


   public String getFilterThree() {
       return filterThree;
   }

   public String getFilterTwo() {
       return filterTwo;
   }

   public String getFilterOne() {
       return filterOne;
   }

   public int getPage() {
       return page;
   }

   public void setPage(int page) {
       this.page = page;
   }

}
