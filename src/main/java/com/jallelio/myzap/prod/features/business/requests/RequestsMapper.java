/*
 * Converts RequestsDisplays entities from the data layer into RequestsUiModel rows. The date is
 * cut at its "@" separator, the API type string becomes a string resource id for the row title,
 * and the client name passes through StringUtils.sanitizeContactName. Only fromEntity produces a
 * value; toEntity returns null.
 */
package com.jallelio.myzap.prod.features.business.requests;

import com.jallelio.myzap.data.model.requests.RequestDisplays;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.base.Mapper;
import com.jallelio.myzap.prod.utils.StringUtils;

import javax.inject.Inject;

public class RequestsMapper implements Mapper<RequestsUiModel, RequestDisplays> {

    @Inject
    public RequestsMapper() {
    }

    @Override
    public RequestsUiModel fromEntity(RequestDisplays entity) {
        String date = entity.getDate();
        // keep only the part before the "@" separator
        if(date.contains("@")) {
            // Example: "abc @ xyz" splits into "abc " and " xyz", and the first piece trimmed
            // gives "abc".
            date = date.split("@")[0].trim();
        }

        int typeId = getToDoTypeStringId(entity.getType());

        return new RequestsUiModel(
                typeId,
                date,
                StringUtils.sanitizeContactName(entity.getClientName()),
                entity.getAddress(),
                entity.getImageUrl(),
                entity.getTypeId());
    }

    @Override
    public RequestDisplays toEntity(RequestsUiModel model) {
        return null;
    }

    private int getToDoTypeStringId(String type) {
        // Unknown type strings show the plain "Request" title.
        int typeId = R.string.request_info_title;

        // Matches the raw API values exactly and case-sensitively, so for example "listing" keeps
        // the default title.
        switch (type) {
            case "LISTING":
                typeId = R.string.task_type_listing_appointments;
                break;

            case "SHOWING":
                typeId = R.string.task_type_showing_request;
                break;

            case "HOME_INFO":
                typeId = R.string.task_type_request_for_info;
                break;
        }

        return typeId;
    }
}
