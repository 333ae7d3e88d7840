/*
 * Converts between SoloListing entities from the data layer and ListingsUiModel for display.
 * fromEntity turns each empty field into "N/A", builds labels such as "MLS ID: ..." and "List
 * Date: ...", trims prices, reformats dates and drops placeholder photo links. It then derives
 * visibility flags from those results, so later steps test for "N/A" rather than for emptiness.
 * toEntity copies the UI values back and fills each field the model lacks with "N/A"; labels and
 * formatting are kept, so it is not an exact inverse.
 */
package com.jallelio.myzap.prod.features.business.listings;

import com.jallelio.myzap.data.model.listings.SellerInfo;
import com.jallelio.myzap.data.model.listings.SoloListing;
import com.jallelio.myzap.data.utils.DateUtils;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.Cache;
import com.jallelio.myzap.prod.utils.StringUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class ListingsMapper implements Mapper<ListingsUiModel, SoloListing> {
  /**
   * Same values as Android's View.GONE and View.VISIBLE; they are passed to the model as
   * visibility flags.
   */
  private static final int GONE = 8;
  private static final int VISIBLE = 0;
  private static final String NA = "N/A";
  /**
   * The personnel id from Cache is appended after this, so a share link ends with
   * referredByAgent=a followed by that id.
   */
  private static final String UTM_TRACKING =
      "?utm_campaign=just_listed&utm_content=share_listing_page&utm_source=copy_url&utm_medium=social&referredByAgent=a";
  private Cache cache;

  @Inject public ListingsMapper(Cache cache) {
    this.cache = cache;
  }

  @Override public ListingsUiModel fromEntity(SoloListing entity) {
    String address = StringUtils.isEmpty(entity.getAddress()) ? NA : entity.getAddress();
    String city = StringUtils.isEmpty(entity.getCity()) ? NA : entity.getCity();
    String state = StringUtils.isEmpty(entity.getState()) ? NA : entity.getState();
    String postcode = StringUtils.isEmpty(entity.getPostcode()) ? NA : entity.getPostcode();
    String status = StringUtils.isEmpty(entity.getStatus()) ? NA : entity.getStatus();
    int statusVisibility = getStatusVisibility(entity.getStatus());
    String propertyWebsiteLink =
        StringUtils.isEmpty(entity.getPropertyOnMarketLink()) ? NA : entity.getPropertyOnMarketLink();
    String shareLink = propertyWebsiteLink + UTM_TRACKING + cache.getPersonnelId();
    String mlsId = StringUtils.isEmpty(entity.getMlsId()) ? NA : String.format("MLS ID: %s", entity.getMlsId());
    // "MLS ID: 123" gives "MLS 123"; "N/A" stays unchanged.
    String mlsIDValue = mlsId.replace("ID: ", "");
    // Tested on the labelled mlsId, which is "N/A" only when the entity had no MLS id.
    int mlsIdVisibility = getMlsIdVisibility(mlsId);
    String listPriceCurrency =
        StringUtils.isEmpty(entity.getListPriceCurrency()) ? NA : entity.getListPriceCurrency();
    String listPrice = formatPrice(entity.getListPrice());
    String listedDate = formatListedDate(entity.getListedDate());
    String listedDateLabel = NA.equals(listedDate) ? NA : String.format("List Date: %s", listedDate);
    // An empty contact becomes "" rather than "N/A", so the row shows blank text.
    String contact = StringUtils.isEmpty(entity.getContact()) ? "" : StringUtils.sanitizeContactName(entity.getContact());
    String propertyImageLink = formatPropertyImageLink(entity.getPropertyImageLink());
    String mlsSource = StringUtils.isEmpty(entity.getMlsSource()) ? NA : entity.getMlsSource();
    String mlsNumber = formatMlsNumber(entity.getMlsNumber());
    int mlsNumberVisibility = getMlsNumberVisibility(mlsNumber);
    // True only when address, city and state are all present; the postcode is not required.
    Boolean hasDisplayAddress = hasDisplayAddress(address, city, state);
    String formattedAddress = getFormattedAddress(address, city, state, postcode);
    int formattedAddressVisibility = getFormattedAddressVisibility(address, city, state);
    return new ListingsUiModel(address, city, state, postcode, status, statusVisibility,
        propertyWebsiteLink, mlsId, mlsIDValue, mlsIdVisibility, listPriceCurrency, listPrice, listedDate,
        listedDateLabel, contact, propertyImageLink, mlsSource, mlsNumber, mlsNumberVisibility, hasDisplayAddress,
        formattedAddress, formattedAddressVisibility, shareLink);
  }

  private int getMlsIdVisibility(String mlsId) {
    if (NA.equals(mlsId)) {
      return GONE;
    }
    return VISIBLE;
  }

  private int getMlsNumberVisibility(String mlsNumber) {
    if (NA.equals(mlsNumber)) {
      return GONE;
    }
    return VISIBLE;
  }

  private String formatMlsNumber(String mlsNumber) {
    // A number of exactly "MLS " becomes "MLS Unknown" and stays visible; an empty or null number
    // becomes "N/A" and is hidden.
    if ("MLS ".equals(mlsNumber)) {
      return "MLS Unknown";
    }
    return !StringUtils.isEmpty(mlsNumber) ? mlsNumber : NA;
  }

  private String formatPrice(String listPrice) {
    // Strips only a trailing dot with zeros: "250000.00" gives "$250000", while "1234.50" keeps
    // its decimals as "$1234.50".
    return StringUtils.isEmpty(listPrice) ? NA : String.format("$%s", listPrice.replaceAll("\\.0*$", ""));
  }

  private String formatListedDate(String listedDate) {
    if (StringUtils.isEmpty(listedDate)) {
      return NA;
    }

    // Only the part before the first space is parsed, so a value with a time after the date still
    // fits the date-only pattern.
    String date = listedDate.split(" ")[0]; // Strip Time
    String originalFormat = "MM/dd/yyyy";
    String displayFormat = "MMM dd, yyyy";
    return DateUtils.getAbbreviatedDate(date, originalFormat, displayFormat);
  }

  private String formatPropertyImageLink(String propertyImageUrl) {
    // Any link containing "no-photo" counts as no image and becomes null.
    if (!StringUtils.isEmpty(propertyImageUrl) && !propertyImageUrl.contains("no-photo")) {
      return propertyImageUrl;
    } else {
      return null;
    }
  }

  private boolean hasDisplayAddress(String address, String city, String state) {
    return !(NA.equals(address) || NA.equals(city) || NA.equals(state));
  }

  private String getFormattedAddress(String address, String city, String state, String postcode) {
    StringBuilder formattedAddress = new StringBuilder();
    // With "12 Main St", "Springfield", "IL" and "62701" the result is "12 Main St \nSpringfield,
    // IL, 62701"; a postcode of "N/A" is appended as it is.
    formattedAddress.append(!StringUtils.isEmpty(address) ? String.format("%s", address) : "");
    formattedAddress.append(" \n");
    formattedAddress.append(!StringUtils.isEmpty(city) ? String.format("%s, ", city) : "");
    formattedAddress.append(!StringUtils.isEmpty(state) ? String.format("%s, ", state) : "");
    formattedAddress.append(!StringUtils.isEmpty(postcode) ? postcode : "");
    // The text is built in every case but replaced by "Address not set" when address, city or
    // state is "N/A".
    if (hasDisplayAddress(address, city, state)) {
      return formattedAddress.toString();
    } else {
      return "Address not set";
    }
  }

  private int getFormattedAddressVisibility(String address, String city, String state) {
    return hasDisplayAddress(address, city, state) ? VISIBLE : GONE;
  }

  private int getStatusVisibility(String status) {
    return StringUtils.isEmpty(status) ? GONE : VISIBLE;
  }

  /**
   * Values are copied as they stand, so mlsId keeps its "MLS ID: " label and listedDate its
   * display format; seller info is always an empty list.
   */
  @Override public SoloListing toEntity(ListingsUiModel uiModel) {
    String address =
        StringUtils.isEmpty(uiModel.getAddress()) ? NA : uiModel.getAddress();
    String city =
        StringUtils.isEmpty(uiModel.getCity()) ? NA : uiModel.getCity();
    String state =
        StringUtils.isEmpty(uiModel.getState()) ? NA : uiModel.getState();
    String postcode =
        StringUtils.isEmpty(uiModel.getPostcode()) ? NA : uiModel.getPostcode();
    String status =
        StringUtils.isEmpty(uiModel.getStatus()) ? NA : uiModel.getStatus();
    String propertyWebsiteLink =
        StringUtils.isEmpty(uiModel.getPropertyWebsiteLink()) ? NA : uiModel.getPropertyWebsiteLink();
    String mlsId =
        StringUtils.isEmpty(uiModel.getMlsId()) ? NA : uiModel.getMlsId();
    String listPriceCurrency =
        StringUtils.isEmpty(uiModel.getListPriceCurrency()) ? NA : uiModel.getListPriceCurrency();
    String listPrice =
        StringUtils.isEmpty(uiModel.getListPrice()) ? NA : uiModel.getListPrice();
    String listedDate =
        StringUtils.isEmpty(uiModel.getListedDate()) ? NA : uiModel.getListedDate();
    String contact =
        StringUtils.isEmpty(uiModel.getContact()) ? "" : uiModel.getContact();
    ArrayList<SellerInfo> sellerInfo = new ArrayList<>();
    // The link passes through the same no-photo filter, so a null link stays null.
    String propertyImageLink =
        formatPropertyImageLink(uiModel.getPropertyImageLink());
    String mlsSource =
        StringUtils.isEmpty(uiModel.getMlsSource()) ? NA : uiModel.getMlsSource();
    String mlsNumber =
        StringUtils.isEmpty(uiModel.getMlsNumber()) ? NA : uiModel.getMlsNumber();
    return new SoloListing(address, city, state, postcode, NA, NA, NA, status, NA, NA, propertyWebsiteLink,
        NA, NA, mlsId, NA, NA, NA, NA, listPriceCurrency, listPrice, listedDate, NA,
        NA, NA, contact, sellerInfo, NA, propertyImageLink, mlsSource, mlsNumber);
  }
}
