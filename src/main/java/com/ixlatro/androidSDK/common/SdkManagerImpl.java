/*
 * Connects a host app to a remote survey service: it stores the access ID and auth token, sends
 * user details and trigger events to the service, and shows survey forms over whichever activity
 * is current. Almost every network method first checks that an auth token is stored, and
 * createUser is the only path shown that obtains one. Once a token is saved, it unlocks
 * getTriggerList and recordEvent. triggerEvent then either registers an unknown trigger or fetches
 * its survey and hands it to setSurveyFormsUI. Activity and fragment lifecycle callbacks keep
 * mActivity current, track whether the app is in the foreground, and raise a flag when the user
 * leaves a screen; that flag is passed along when a survey form is shown.
 */
package com.ixlatro.androidSDK.common;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks;

import com.ixlatro.androidSDK.ActivityLifecycleCallback;
import com.ixlatro.androidSDK.IxlaTroSDK;
import com.ixlatro.androidSDK.SdkManager;
import com.ixlatro.androidSDK.SdkResources;
import com.ixlatro.androidSDK.networking.ApiResponse;
import com.ixlatro.androidSDK.networking.EndpointCallback;
import com.ixlatro.androidSDK.networking.models.survey.GetSurveyQuestions;
import com.ixlatro.androidSDK.networking.models.survey.IntroTheme;
import com.ixlatro.androidSDK.networking.models.survey.submitSurvey.SubmitResponse;
import com.ixlatro.androidSDK.utility.DeviceInfo;
import com.ixlatro.androidSDK.utility.Logger;
import com.ixlatro.androidSDK.utility.Util;
import com.ixlatro.androidSDK.viewCrawler.surveyForms.SurveyFormDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves both as the SDK entry point and as a lifecycle listener. It is registered with
 * ActivityLifecycleCallback in the constructor and with each created activity's support
 * FragmentManager, so it receives app-wide activity events and top-level fragment events.
 */
public class SdkManagerImpl extends FragmentLifecycleCallbacks implements SdkManager,ActivityLifecycleCallback.ActivityCallbacks {

    /**
     * Constructor context, used to build DeviceInfo and, on first use, the CompositionRoot.
     */
    private final Context context;
    /**
     * Supplies the access ID read from the manifest, plus the header and body maps sent with every
     * request.
     */
    private final DeviceInfo deviceInfo;
    /**
     * Created on first use by getCompositionRoot; read access to this field should go through that
     * method so it is never seen as null.
     */
    private CompositionRoot compositionRoot;

    /**
     * Reset to false at the start of each triggerEvent, set to true by onFragmentStopped, and
     * passed to SurveyFormDialog.show as its last argument.
     */
    private boolean isDismissCalledInBetween = false;
    /**
     * Simple class name of the most recently resumed fragment; starts empty until a named fragment
     * resumes.
     */
    private String fragmentTag = "";
    /**
     * Static, so one foreground flag is shared by every instance. It is true from
     * onActivityStarted until the next onActivityPaused.
     */
    private static boolean appForeground;
    /**
     * Latest activity seen in onActivityCreated or onActivityStarted; survey dialogs and the intro
     * overlay attach to it, so it is null until the first such callback.
     */
    private AppCompatActivity mActivity;

    /**
     * Builds DeviceInfo before the lifecycle check, because that check can reach
     * checkApplicationClass, which reads the access ID through getCompositionRoot.
     */
    public SdkManagerImpl(Context context) {
        this.context = context;
        deviceInfo = new DeviceInfo(context);
        validationApplicationLifecycleCallback(context);
    }

    /**
     * Lazily creates the CompositionRoot on the first call and returns the same instance on every
     * later call.
     */
    public CompositionRoot getCompositionRoot() {
        if (compositionRoot == null) {
            compositionRoot = new CompositionRoot(context);
        }
        return compositionRoot;
    }

    @Override
    public void initializeIxlaTroSDK(Context mContext, String accessId, boolean loggingEnabled) {
        try {
            Util.showToast(mContext,"IxlaTroSDK initialization in progress...");

            // An access ID in the manifest takes priority over the accessId argument, which is
            // stored only when the manifest value is null or empty.
            if (deviceInfo.fetchAccessIdFromManifest() != null && !deviceInfo.fetchAccessIdFromManifest().isEmpty()) {
                saveAccessId(deviceInfo.fetchAccessIdFromManifest());
            } else {
                saveAccessId(accessId);
            }
            // Logging is either INFO or fully OFF; no other level can be chosen through this
            // method.
            Util.setDebugLevel((loggingEnabled ? Util.LogLevel.INFO : Util.LogLevel.OFF).intValue());

        } catch (Exception exception) {

        }
    }

    @Override
    public void createUser(final String userId) {

        try {
            Logger.i("userId1 ----->",userId);
            Logger.i("getCompositionRoot().getAccessID() --->",getCompositionRoot().getAccessID());
            if(getCompositionRoot().getAccessID() !=null && !getCompositionRoot().getAccessID().isEmpty()) {
                Logger.i("userId2 ----->",userId);

                // A stored token means the user was already created, so no create request is sent;
                // trigger refresh and the app-open record go ahead directly.
                if (! getCompositionRoot().getAuthToken().isEmpty()) {
                    getTriggerList();
                    recordEvent();
                } else {
                    Logger.i("userId3 ----->",userId);
                    // A blank ID, or the literal "0" in any case, is treated as no user, and
                    // nothing is sent.
                    if(!userId.trim().isEmpty() && !userId.equalsIgnoreCase("0")){
                    final CompositionRoot compositionRoot = getCompositionRoot();
                        Logger.i("userId4 ----->",userId);
                        compositionRoot.getEndpoints().post("https://api.survey-host.example/api/v1/user", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()),
                            deviceInfo.getCreateUserHashMap(userId, compositionRoot.getAccessID()),new EndpointCallback() {
                                @Override
                                public void onSuccess(ApiResponse apiResponse) {

                                    Logger.i("CreateUser Success");
                                    try {
                                        JSONObject jsonObject = new JSONObject(apiResponse.getResponse());
                                        //now we have the user string in data key
                                        JSONObject x = new JSONObject(jsonObject.getString("data"));
                                        String authToken = x.getString("auth_token");

                                        // The token must be saved before the next two calls,
                                        // because getTriggerList and recordEvent both return at
                                        // once when no token is stored.
                                        compositionRoot.saveAuthToken(authToken);
                                        getTriggerList();
                                        recordEvent();

                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }

                                @Override
                                public void onFailure(ApiResponse apiResponse) {
                                    Logger.i("createUser Failure");

                                }
                            });

                }
            }
        }
        } catch (Exception e) {

        }

    }

    @Override
    public void getUser() {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }
            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().post("https://api.survey-host.example/api/v1/user", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null,new EndpointCallback() {
                        @Override
                        public void onSuccess(ApiResponse apiResponse) {
                            try {
                                JSONObject jsonObject = new JSONObject(apiResponse.getResponse());
                                //now we have the user string in data key
                                JSONObject x = new JSONObject(jsonObject.getString("data"));
                                String authToken = x.getString("auth_token");

                                // Overwrites the current token; on failure the old token is kept.
                                compositionRoot.saveAuthToken(authToken);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(ApiResponse apiResponse) {
                        }
                    });
        } catch (Exception e) {

        }
    }

    /**
     * Clears the stored SDK data through the shared preference store; the actual keys removed are
     * decided there.
     */
    @Override
    public void logout() {
        if (getCompositionRoot() == null) {
            return;
        }
        getCompositionRoot().getSdkSharedPreference().clearDataOnLogout();
    }

    @Override
    public void triggerEvent(String trigger) {
        try {
            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            Logger.i("TriggerEvent " + trigger);
            // Each new trigger starts with a cleared screen-change flag, so only fragment changes
            // after this point are passed to the survey form.
            isDismissCalledInBetween = false;
            if (IxlaTroSDK.getActiveTriggersList() == null
                    || IxlaTroSDK.getActiveTriggersList().isEmpty()
                    || !IxlaTroSDK.getActiveTriggersList().contains(trigger)) {
                createTrigger(trigger);
            } else if (IxlaTroSDK.getActiveTriggersList().contains(trigger)) {
                final CompositionRoot compositionRoot = getCompositionRoot();

                // The survey request carries the stored preferred language as the lang_code query
                // value, as set by setSurveyLanguage.
                compositionRoot.getEndpoints().get("https://api.survey-host.example/api/v1/survey/user/" + trigger+"?lang_code="+compositionRoot.getPreferredLanguage(),
                        deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
                            @Override
                            public void onSuccess(ApiResponse apiResponse) {
                                Logger.i("TriggerEvent Success " + trigger);

                                System.out.println("FETCH_SURVEY" + trigger + apiResponse.getResponse() + "===" + apiResponse.getResponseCode());
                                // The parsed result goes straight to setSurveyFormsUI, which
                                // checks it for null before using it.
                                final GetSurveyQuestions getSurveyQuestions = (GetSurveyQuestions) new Gson().c(GetSurveyQuestions.class, apiResponse.getResponse());
                                setSurveyFormsUI(trigger, getSurveyQuestions);
                            }

                            @Override
                            public void onFailure(ApiResponse apiResponse) {
                                Logger.i("TriggerEvent Failure " + trigger);
                            }
                        });

            }
        } catch (Exception e) {

        }


    }

    @Override
    public void setUserAttribute(String filter, String filterValue, String dataType) {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }
            if(filter.trim().isEmpty() || filterValue.trim().isEmpty()){
                return;
            }

            // dataType plays no part in the duplicate check, so the same value with a different
            // data type is still skipped.
            if(! getCompositionRoot().getLastUpdatedAttribute().isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(getCompositionRoot().getLastUpdatedAttribute());
                    if (jsonObject.has(filter) && jsonObject.getString(filter).equalsIgnoreCase(filterValue)) {
                        return;
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("filter", filter);
            hashMap.put("filter_value", filterValue);
            hashMap.put("data_type", dataType);

            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().put("https://api.survey-host.example/api/v1/user/attribute", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), hashMap, new EndpointCallback() {
                        @Override
                        public void onSuccess(ApiResponse apiResponse) {

                            Logger.i("SetUserAttribute Success");
                            try {
                                // Rereads the cache at response time and merges the new value into
                                // it, so other filters stay. For example, {"plan":"silver"} plus
                                // ("region","EU") becomes {"plan":"silver","region":"EU"}.
                                JSONObject jsonObject = new JSONObject();
                                if(! getCompositionRoot().getLastUpdatedAttribute().isEmpty()) {
                                    jsonObject = new JSONObject(getCompositionRoot().getLastUpdatedAttribute());
                                }
                                jsonObject.put(filter, filterValue);
                                compositionRoot.saveLastUpdatedAttribute(jsonObject);

                            } catch (JSONException ex) {
                                ex.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(ApiResponse apiResponse) {

                            Logger.i("SetUserAttribute Failure");
                        }
                    });
        } catch (Exception e) {

        }
    }

    @Override
    public void setUserEmail(final String email) {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }

            if (! getCompositionRoot().getLastUpdatedEmail().isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(getCompositionRoot().getLastUpdatedEmail());
                    if (jsonObject.has("email") && jsonObject.getString("email").equalsIgnoreCase(email)) {
                        return;
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("user_email", email);

            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().put("https://api.survey-host.example/api/v1/user/email", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), hashMap, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("SetUserEmail Success");
                    // A fresh object replaces the whole cache, so only the last successfully sent
                    // email is remembered.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("email", email);
                        compositionRoot.saveLastUpdatedEmail(jsonObject);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("SetUserEmail Failure");
                }
            });
        } catch (Exception e){

        }

    }

    @Override
    public void setUserName(final String name) {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }

            // Same duplicate check as setUserEmail, but on the "name" key; a repeat of the last
            // sent name, ignoring case, returns early.
            if (! getCompositionRoot().getLastUpdatedName().isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(getCompositionRoot().getLastUpdatedName());
                    if (jsonObject.has("name") && jsonObject.getString("name").equalsIgnoreCase(name)) {
                        return;
                    }

                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("user_name", name);

            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().put("https://api.survey-host.example/api/v1/user/name", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), hashMap, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("SetUserName Success");
                    // The cache is rebuilt from scratch after each success, holding only this
                    // name.
                    JSONObject nameJson = new JSONObject();
                    try {
                        nameJson.put("name", name);
                        compositionRoot.saveLastUpdatedName(nameJson);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("SetUserName Failure");
                }
            });
        } catch (Exception e){

        }

    }

    @Override
    public void setUserProperties(Map<String, String> dataMap) {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }
            final JSONObject userPropertiesObject = new JSONObject(dataMap);
            HashMap<String, String> hashMap = new HashMap<>();
            // The whole map is sent as one JSON string under "properties". For example,
            // {"age":"30"} is sent as properties={"age":"30"}.
            hashMap.put("properties", userPropertiesObject.toString());

            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().put("https://api.survey-host.example/api/v1/user/attributes", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), hashMap, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("UPDATE_USER_PROPERTIES Success");
                    // The properties are cached only after the server accepts them; on failure the
                    // cache is left as it was.
                    compositionRoot.saveUserPropertiesAttribute(userPropertiesObject);


                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("UPDATE_USER_PROPERTIES Failure");
                }
            });
        } catch (Exception e){
        }
    }

    @Override
    public void setSurveyLanguage(String code) {
        try {
            getCompositionRoot().savePreferredLanguage(code);
        } catch (Exception e
        ){}
    }

    /**
     * Posts one answer. On success, it advances the dialog through SurveyFormDialog.updateDialog
     * for the given type and questionOrder, using the current mActivity.
     */
    public void submitSurveyResponse(HashMap<String, String> hashMap, final Dialog mDialog, final int type, final int questionOrder, long thankYouVisibilityDelay) {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }
            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().post("https://api.survey-host.example/api/v1/survey/user/", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), hashMap, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("SubmitSurveyResponse Success");

                    final SubmitResponse submitResponse = (SubmitResponse) new Gson().c(SubmitResponse.class, apiResponse.getResponse());

                    // Only a true validity flag is saved, so a false one never overwrites an
                    // earlier true.
                    if (submitResponse.getData().isValidResponse()) {
                        IxlaTroSDK.saveValidResponse(submitResponse.getData().isValidResponse());
                    }

                    SurveyFormDialog.updateDialog(mDialog, type, questionOrder, mActivity);
                }

                // On failure the dialog is not advanced and stays on its current question.
                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("SubmitSurveyResponse Failure");

                }
            });
        } catch (Exception e){

        }

    }

    /**
     * Reports the dismissal. The dialog is closed only after the server confirms, so on failure it
     * stays open.
     */
    public void dismissSurvey(String surveyId, String groupId, final Dialog mDialog) {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("group_id", groupId);
            hashMap.put("survey_id", surveyId);

            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().post("https://api.survey-host.example/api/v1/survey/user/dismiss", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), hashMap, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("DismissSurveyResponse Success");
                    mDialog.dismiss();
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("DismissSurveyResponse Failure");
                }
            });
        } catch (Exception e){
        }
    }

    /**
     * Tells the service that the survey identified by surveyId and groupId was completed; the
     * response only gets logged.
     */
    public void completeSurvey(String surveyId, String groupId) {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("group_id", groupId);
            hashMap.put("survey_id", surveyId);

            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().post("https://api.survey-host.example/api/v1/survey/user/mark-complete", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), hashMap, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("CompleteSurveyResponse Success");
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("CompleteSurveyResponse Failure");
                }
            });
        } catch (Exception e){
        }
    }

    /**
     * Reports that a survey was shown, using the same group_id and survey_id body as
     * completeSurvey and dismissSurvey.
     */
    public void userShownSurvey(String surveyId, String groupId) {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("group_id", groupId);
            hashMap.put("survey_id", surveyId);

            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().post("https://api.survey-host.example/api/v1/survey/user/shown", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), hashMap, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("UserShownSurvey Success");
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("UserShownSurvey Failure");
                }
            });
        } catch (Exception e){

        }
    }

    //----------**Private Methods
    private void saveAccessId(String id) {
        // Stores the ID where createUser and checkApplicationClass later read it through
        // getAccessID.
        getCompositionRoot().saveAccessID(id);
    }

    private static void setAppForeground(boolean fg) {
        appForeground = fg;
    }
    private static boolean isAppForeground() {
        return appForeground;
    }

    /**
     * Does nothing when the response or its data is null. With a positive trigger_delay it shows
     * the form later; otherwise, including when the survey itself is null, it shows the form at
     * once.
     */
    private void setSurveyFormsUI(final String trigger, final GetSurveyQuestions getSurveyQuestions) {
        if(getSurveyQuestions!=null&&getSurveyQuestions.getData()!=null) {
            if (getSurveyQuestions.getData().getSurvey() != null
                    && getSurveyQuestions.getData().getSurvey().getTrigger_delay() > 0) {
                try {
                    // The Handler binds to the Looper of the thread running this method, and the
                    // delay is given in milliseconds; a trigger_delay of 3000 shows the form about
                    // three seconds later.
                    new Handler().postDelayed(() -> {   // Handler for displaying survey form after the delay time

                        try {
                            // Checked again when the delay ends, so a form that opened in the
                            // meantime is not joined by a second one.
                            if (!SurveyFormDialog.isDialogShowing()) {
                                // mActivity is read when the delay ends, so the form attaches to
                                // whichever activity is current at that moment.
                                SurveyFormDialog.show(mActivity, trigger, getSurveyQuestions,isDismissCalledInBetween);
                            }

                        } catch (Exception e) {
                        }
                    }, getSurveyQuestions.getData().getSurvey().getTrigger_delay());
                } catch (Exception e) {

                }
            } else {
                try {
                    if (!SurveyFormDialog.isDialogShowing()) {
                        SurveyFormDialog.show(mActivity, trigger, getSurveyQuestions,isDismissCalledInBetween);
                    }

                } catch (Exception e) {
                }
            }
        }

    }


    /**
     * Applies the intro theme colours and texts to the inflated overlay and wires both click
     * paths. Every colour goes through Color.parseColor, which throws IllegalArgumentException on
     * a string it cannot parse.
     */
    private void setUiForIntroPrompt(View view, IntroTheme introTheme, final String introText, final String ctaText, final GetSurveyQuestions getSurveyQuestions,final String trigger, WindowManager windowManager) {

        RelativeLayout relativeLayout = view.findViewById(SdkResources.id.rvParentIntro);
        relativeLayout.setBackgroundColor(Color.parseColor(introTheme.getBgColor()));

        TextView btnGo = view.findViewById(SdkResources.id.btnGo);
        btnGo.setText(ctaText);
        btnGo.setTextColor(Color.parseColor(introTheme.getCta_text_color()));

        // The CTA button only removes the overlay; it does not open the survey.
        btnGo.setOnClickListener(v -> dismissIntroPrompt(windowManager, view, v));

        // A tap anywhere on the background removes the overlay and opens the survey form.
        relativeLayout.setOnClickListener(view1 -> dismissIntroAndShowSurvey(windowManager, view, trigger, getSurveyQuestions, view1));

        // Assumes the button background is a StateListDrawable whose first child is a
        // GradientDrawable; a different background makes these casts throw ClassCastException.
        StateListDrawable drawable = (StateListDrawable) btnGo.getBackground();
        DrawableContainer.DrawableContainerState dcs = (DrawableContainer.DrawableContainerState) drawable.getConstantState();
        Drawable[] drawableItem = dcs.getChildren();
        GradientDrawable gradientDrawable = (GradientDrawable) drawableItem[0];

        gradientDrawable.setColor(Color.parseColor(introTheme.getCta_bg_color()));

        TextView tvIntroText = view.findViewById(SdkResources.id.tvIntroText);

        tvIntroText.setText(introText);
        tvIntroText.setTextColor(Color.parseColor(introTheme.getText_color()));

    }

    /**
     * Adds the intro overlay directly to the WindowManager as a full-width strip of 70dp height at
     * the bottom of the screen, then themes it when the survey carries intro settings.
     */
    private void showIntroPrompt(GetSurveyQuestions getSurveyQuestions, String trigger) {
        int introViewHeight= mActivity.getResources().
                getDimensionPixelSize(SdkResources.dimen.dimen_70dp);

        WindowManager mWindowManager = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View introView = mInflater.inflate(SdkResources.layout.dialog_intro_prompt, null);
        WindowManager.LayoutParams params;

        // TYPE_APPLICATION_OVERLAY exists only from API 26 (Android O), so older versions get the
        // older overlay type.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
        {
            // FLAG_NOT_TOUCH_MODAL lets touches outside the strip pass to the windows behind it.
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    introViewHeight,
                    WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        }
        else
        {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    introViewHeight,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        }

        params.gravity = Gravity.BOTTOM;
        // The view is added before theming, so when there is no theme or no intro it stays on
        // screen with its layout defaults and no click handlers.
        mWindowManager.addView(introView, params);


        if (getSurveyQuestions.getData().getSurvey().getSurveyTheme()!=null
                &&getSurveyQuestions.getData().getSurvey().getSurveyTheme().getIntro()!=null ) {

            setUiForIntroPrompt(introView,
                    getSurveyQuestions.getData().getSurvey().getSurveyTheme().getIntro(),
                    getSurveyQuestions.getData().getSurvey().getIntroCardTitle(),
                    getSurveyQuestions.getData().getSurvey().getIntroCardCta(),
                    getSurveyQuestions,
                    trigger,mWindowManager);
        }

    }

    /**
     * Removes the overlay only while mActivity is non-null and not finishing; otherwise the view
     * is left attached.
     */
    private void dismissIntroPrompt(WindowManager mWindowManager, View introView,View clickedView) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mWindowManager.removeView(introView);
        }

    }

    /**
     * Same guard as dismissIntroPrompt. The survey form opens only when the activity is still
     * alive and no form is already showing.
     */
    private void dismissIntroAndShowSurvey(WindowManager mWindowManager, View introView,String trigger,GetSurveyQuestions getSurveyQuestions, View clickedView) {
        if (mActivity != null && !mActivity.isFinishing()) {
            mWindowManager.removeView(introView);
            if (!SurveyFormDialog.isDialogShowing()) {
                SurveyFormDialog.show(mActivity, trigger, getSurveyQuestions,isDismissCalledInBetween);
            }
        }

    }

    /**
     * Replaces both trigger lists held by IxlaTroSDK: the active ones, which triggerEvent fetches
     * surveys for, and all known ones, which createTrigger uses to skip duplicates.
     */
    private void getTriggerList() {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }
            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().get("https://api.survey-host.example/api/v1/user/triggers", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    Logger.i("FETCH_TRIGGERS Success", apiResponse.getResponse());
                    try {
                        final JSONObject jsonObject = new JSONObject(apiResponse.getResponse());
                        //now we have the user string in data key
                        JSONObject x = new JSONObject(jsonObject.getString("data"));
                        JSONArray triggersArray = x.getJSONArray("triggers");
                        JSONArray allTriggersArray = x.getJSONArray("all_triggers");

                        final ArrayList<String> activeTriggersList = new ArrayList<>(triggersArray.length());
                        final ArrayList<String> allTriggersList = new ArrayList<>(allTriggersArray.length());

                        for (int i = 0; i < triggersArray.length(); i++) {
                            // Each array entry is stored as its string value, so a number such as
                            // 5 becomes "5" and then matches the trigger "5".
                            activeTriggersList.add(String.valueOf(triggersArray.get(i)));
                        }

                        for (int i = 0; i < allTriggersArray.length(); i++) {
                            allTriggersList.add(String.valueOf(allTriggersArray.get(i)));
                        }
                        // Both lists are saved only after both arrays are read; a parse failure
                        // leaves the old lists unchanged.
                        IxlaTroSDK.saveActiveTriggers(activeTriggersList);
                        IxlaTroSDK.saveAllTriggers(allTriggersList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(ApiResponse apiResponse) {
                    Logger.i("FETCH_TRIGGERS Failure");

                }
            });
        } catch (Exception e){

        }

    }

    /**
     * Reports an app open at most once per window. It skips the call when a last-call time is
     * stored and Util.findDifference on it gives more than -1 and less than 24; for example, 5
     * skips the call, while 24 sends it.
     */
    private void recordEvent() {
        try {
            if(getCompositionRoot().getAuthToken().isEmpty()){
                return;
            }
            if (! getCompositionRoot().getLastApiCallDateTime().isEmpty() && Util.findDifference(getCompositionRoot().getLastApiCallDateTime()) > -1 && Util.findDifference(getCompositionRoot().getLastApiCallDateTime()) < 24) {
                return;
            }

            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().post("https://api.survey-host.example/api/v1/user/app-open", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), null, new EndpointCallback() {
                @Override
                public void onSuccess(ApiResponse apiResponse) {
                    // The time is saved only on success, so after a failure the next call tries
                    // again.
                    compositionRoot.saveLastApiCallDateTime(Util.getCurrentDate());
                }

                @Override
                public void onFailure(ApiResponse apiResponse) {}
            });
        } catch (Exception e){

        }

    }




    /**
     * Registers a trigger the service does not know yet. When the all-triggers list is null or
     * empty, the guard lets the request through; when it already contains the trigger, it returns
     * without sending.
     */
    private void createTrigger(String trigger) {
        try {
            if (getCompositionRoot().getAuthToken().isEmpty()) {
                return;
            }
            if (IxlaTroSDK.getAllTriggersList() == null
                    || IxlaTroSDK.getAllTriggersList().isEmpty()) {
            } else if (IxlaTroSDK.getAllTriggersList().contains(trigger)) {
                return;
            }

            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("trigger", trigger);

            final CompositionRoot compositionRoot = getCompositionRoot();
            compositionRoot.getEndpoints().post("https://api.survey-host.example/api/v1/user/triggers", deviceInfo.getHeaderMap(compositionRoot.getAuthToken()), hashMap, new EndpointCallback() {
                        @Override
                        public void onSuccess(ApiResponse apiResponse) {
                            // Refreshes the lists after registration, so a later triggerEvent can
                            // find the new trigger among the active ones if the service marks it
                            // active.
                            getTriggerList();
                            Logger.i("CreateTrigger Success " + trigger);

                        }

                        @Override
                        public void onFailure(ApiResponse apiResponse) {
                            Logger.i("CreateTrigger Failure " + trigger);

                        }
                    });
        } catch (Exception e) {

        }

    }


    /**
     * Reads the registered flag before handing this instance to ActivityLifecycleCallback, so
     * registration with the Application happens only once, on the first instance.
     */
    private void validationApplicationLifecycleCallback(Context mContext) {
        boolean registered = ActivityLifecycleCallback.registered;
        ActivityLifecycleCallback.initActivityLifecycle(this);
        if (!registered) {
            // The cast assumes the application context is an Application; any exception this
            // raises is not caught here and reaches the constructor's caller.
            ActivityLifecycleCallback.register((Application) mContext.getApplicationContext());
        }
        try {
            // The warning toast appears only when registration still failed and no activity has
            // started yet.
            if (!ActivityLifecycleCallback.registered && !SdkManagerImpl.isAppForeground()) {
                Util.showToast(mContext,"Activity Lifecycle Callback not registered. Either set the android:name in your AndroidManifest.xml application tag to com.ixlatro.androidSDK.SdkApplication, " +
                        "\n or, if you have a custom Application class, call ActivityLifecycleCallback.register(this); before super.onCreate() in your class");
            }

            checkApplicationClass(mContext);
        } catch (Exception e) {

        }
    }

    /**
     * Shows a diagnostic toast. A missing Application class name produces one message; a present
     * class name with an empty stored access ID produces another and returns early, before
     * logging.
     */
    private void checkApplicationClass(final Context mContext) {
        try {
            String applicationClassName = "Unable to determine Application Class";
            ApplicationInfo applicationInfo = mContext.getApplicationInfo();
            String name = applicationInfo.className;
            if (name != null && !name.isEmpty()) {
                if (getCompositionRoot().getAccessID().isEmpty()) {
                    Util.showToast(mContext,"Access ID Tag missing from Manifest");
                    return;
                }
                // Logged only on the path where both the class name and the access ID are present;
                // the other paths log the default text or nothing.
                applicationClassName = "Application Class is " + name;
                Util.showToast(mContext,"Application Class is " + name);
            } else {
                Util.showToast(mContext,"Unable to determine Application Class");

            }
            Logger.i(applicationClassName);
        } catch (Exception e) {

        }
    }

    /* Lifecycle Callbacks */


    @Override
    public void onActivityCreated(AppCompatActivity activity) {

        try {
            // The latest created activity becomes the survey host before its fragment callbacks
            // are set up.
            mActivity = activity;
            try {
                // false limits callbacks to this activity's top-level fragments; fragments inside
                // child fragment managers are not reported.
                activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(this, false);

            } catch (Exception e) {

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityStarted(AppCompatActivity activity) {

        try {
           // Any activity start marks the app as foreground and makes that activity the survey
           // host.
           SdkManagerImpl.setAppForeground(true);
           mActivity = activity;
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResumed(AppCompatActivity activity) {
    }

    @Override
    public void onActivityPaused(AppCompatActivity activity) {
        // Any pause clears the flag, even when another activity of the same app is about to start
        // and set it again.
        SdkManagerImpl.setAppForeground(false);
    }

    @Override
    public void onActivityDestroy(AppCompatActivity activity) {
    }



    /* Recording Page/Screen Changes */

    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {

        try {
            // Anonymous fragment classes have an empty simple name, so they never replace the
            // recorded tag.
            if (! fragment.getClass().getSimpleName().isEmpty()) {
                fragmentTag = fragment.getClass().getSimpleName();
            }

        } catch (Exception e) {}
    }

    @Override
    public void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {
        super.onFragmentStopped(fragmentManager, fragment);
        try {
            if (! fragment.getClass().getSimpleName().isEmpty()) {
                // A stopped fragment whose name differs, ignoring case, from the last resumed one
                // means the user changed screens. For example, if FragmentB has resumed and
                // FragmentA then stops, the flag is set.
                if (!fragment.getClass().getSimpleName().equalsIgnoreCase(fragmentTag)) {
                    // The flag is not set while a survey dialog is showing, so screen changes
                    // under an open form do not count.
                    if (!SurveyFormDialog.isDialogShowing()) {
                        isDismissCalledInBetween = true;
                    }
                }
            }
        } catch (Exception e) {}
    }



}
