/*
 * Renders a link-preview card with an image, a title and a description for a social post. init
 * inflates the card and keeps its three views. setFacebookPost and setLinkedInPost fill those
 * views the same way, from a FacebookPost or a LinkedInPostUiModel, and load the picture through
 * PicassoUtil.loadHomeImage. Each call overwrites all three views, so the card shows whichever
 * post was set last.
 */
package com.jallelio.myzap.prod.components;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallelio.myzap.data.model.social.facebook.FacebookPost;
import com.jallelio.myzap.prod.R;
import com.jallelio.myzap.prod.features.social.preview.linkedin.LinkedInPostUiModel;
import com.jallelio.myzap.prod.utils.PicassoUtil;

public class FacebookPreviewView extends FrameLayout {
    ImageView mImageView;
    TextView mTitle;
    TextView mDescription;

    public FacebookPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.comp_facebook_preview_cardview, this, true);

        mImageView = findViewById(R.id.fb_image);
        mTitle = findViewById(R.id.fb_title);
        mDescription = findViewById(R.id.fb_desc);
    }

    /**
     * post must not be null, since its getters are called straight away.
     */
    public void setFacebookPost(FacebookPost post) {
        PicassoUtil.loadHomeImage(getContext(), post.getPicture(), mImageView);
        mTitle.setText(post.getName());
        mDescription.setText(post.getDescription());
    }

    public void setLinkedInPost(LinkedInPostUiModel post){
        PicassoUtil.loadHomeImage(getContext(), post.getPicture(), mImageView);
        mTitle.setText(post.getName());
        mDescription.setText(post.getDescription());
    }
}
