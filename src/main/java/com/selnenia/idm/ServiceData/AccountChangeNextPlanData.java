/*
 * Carries two ids, a new plan given as a String, and source, signature, version and device
 * strings, all fixed when the object is constructed and read back through getters.
 */
package com.selnenia.idm.ServiceData;

public class AccountChangeNextPlanData {

    private Integer AccountId;
    private Integer ProfileId;
    private String NewPlan;
    private String SourceNameId;
    private String Signature;
    private String AppVersion;
    private String DeviceId;

    /**
     * Unlike the activate and add-credits holders, this constructor takes accountId before
     * profileId; both are Integer, so following the other classes' order compiles but swaps the
     * stored ids.
     */
    public AccountChangeNextPlanData(Integer accountId, Integer profileId, String newPlan, String sourceNameId,
                                     String signature, String appVersion, String deviceId) {
        AccountId = accountId;
        ProfileId = profileId;
        NewPlan = newPlan;
        SourceNameId = sourceNameId;
        Signature = signature;
        AppVersion = appVersion;
        DeviceId = deviceId;
    }

    public Integer getAccountId() {
        return AccountId;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getNewPlan() {
        return NewPlan;
    }

    public Integer getProfileId() {
        return ProfileId;
    }

    public String getSignature() {
        return Signature;
    }

    public String getSourceNameId() {
        return SourceNameId;
    }
}
