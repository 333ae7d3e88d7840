/*
 * MVP contract for the email screen: the View shows addresses, scripts, images, loading state,
 * send-menu state and a sent confirmation, and the Presenter loads data, searches and expands
 * scripts, sends the email and uploads an image. The Presenter's abstract methods have package
 * access, so implementations must live in this package.
 */
package com.jallelio.myzap.prod.features.contact.email;

import com.jallelio.myzap.data.model.scripts.Script;
import com.jallelio.myzap.prod.mvp.BasePresenter;
import com.jallelio.myzap.prod.mvp.MvpView;

import java.io.File;
import java.util.List;

public interface EmailContactContract {

  interface View extends MvpView {

    void displayFromEmail(String fromEmail);

    void displayToEmail(String toEmail);

    void displayScripts(List<Script> scripts);

    void displayScript(Script script);

    void displayImage(String imageOriginal, String imageBig);

    void displayLoading();

    void hideLoading();

    void enableSendMenu();

    void disableSendMenu();

    void displayEmailSentMessage();
  }

  abstract class Presenter extends BasePresenter<View> {

    abstract void loadData(int clientQuestionId, int clientAgentId, String fullName, boolean isUSAA);

    abstract void loadExpandedScript(int clientQuestionId, int scriptId);

    abstract void searchScripts(String query);

    /**
     * followUpQueueId is a boxed Integer, so callers may pass null.
     */
    abstract void sendEmail(int scriptId, String fromEmail, String toEmail, String content, Script script, Integer followUpQueueId);

    abstract void uploadImage(File imageFile);
  }
}
