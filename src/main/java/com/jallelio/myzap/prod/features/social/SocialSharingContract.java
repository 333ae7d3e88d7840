/*
 * Pairs the sharing screen with its presenter. getSocialMediaInfo takes a social type, and the
 * view receives a login URL or null.
 */
package com.jallelio.myzap.prod.features.social;

import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

public interface SocialSharingContract {
	interface View extends MvpView {
		void showNextFragment(String urlToWeb);
	}

	abstract class Presenter extends BasePresenter<SocialSharingContract.View> {
		public abstract void getSocialMediaInfo(int socialType);
	}
}
