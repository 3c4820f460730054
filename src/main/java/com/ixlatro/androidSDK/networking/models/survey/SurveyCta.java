package com.ixlatro.androidSDK.networking.models.survey;

/**
 * The survey's "survey_cta" object (Survey.getSurveyCta), read from the survey service's JSON by
 * Gson. Nothing in the tree reads any of its members, so it names none: Gson skips the object's
 * fields.
 */
public class SurveyCta {
}
