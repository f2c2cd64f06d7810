/*
 * Holds one month's profit-detail record as plain mutable state. It carries counts, amounts and
 * benefit figures split into self and sub groups across T0, T1, Neo and other variants, along with
 * identity, grant and income-grade fields and a nested per-product breakdown. Nothing here
 * calculates anything: each outer getter returns its field unchanged and each setter overwrites
 * it, so any total a caller reads is exactly what some other code assigned. Outer fields are boxed
 * or Object and stay null until set. The nested IncomeProductList uses primitives that start at
 * zero, and substitutes an empty string for a missing product name. No call order is required, and
 * nothing is synchronized.
 */
package com.garralix.ptg.mvp.model.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every reference field null
 * and otalBenefit at 0.0. Within the shown code, values arrive only through the setters, which may
 * be called in any order and any number of times.
 */
public class ProfitsDetailMonthBean {

    /**
     * Timestamps are kept as raw strings with no parsing or validation, so any check on their
     * format belongs to the code that reads them.
     */
    private String createTime;
    private String updateTime;
    /**
     * Typed as Object, like several fields below, so any value at all may be stored. Readers must
     * test the runtime type before casting, because a wrong cast throws ClassCastException.
     */
    private Object openId;
    private Integer id;
    /**
     * Boxed Integer, so an unset partner id is null rather than 0, and callers can tell "missing"
     * apart from a real zero.
     */
    private Integer partnerId;
    private String month;
    /**
     * grantFlag is a boxed Integer. Comparing two such values with == compares references, not
     * numbers. Java caches only -128 to 127, so two Integer objects holding 1000 may be different
     * references while equals still returns true.
     */
    private Integer grantFlag;
    /**
     * partnerGrantFlag is an Object, unlike grantFlag just above. The two are separate storage
     * with separate accessors, and nothing keeps them in agreement.
     */
    private Object partnerGrantFlag;
    /**
     * Counts start null, not zero. Code that unboxes them, such as int n = getSelfT0Num(), throws
     * NullPointerException while the field is unset.
     */
    private Integer selfT0Num;
    private Integer subT0Num;
    /**
     * Amounts are binary doubles, so sums of them carry rounding error; for example, 0.1 + 0.2
     * gives 0.30000000000000004. Round or format before showing or comparing them.
     */
    private Double selfT0Amount;
    private Double subT0Amount;
    /**
     * Stored independently of selfT0Amount and subT0Amount. Nothing recomputes it, so changing
     * either part leaves this value as it was.
     */
    private Double totalT0Amount;
    private Double selfT0StandardAmount;
    private Double subT0StandardAmount;
    private Double selfT0DiscountAmount;
    private Double subT0DiscountAmount;
    private Double selfT0TotalAmount;
    private Double subT0TotalAmount;
    /**
     * The discount-total fields are separate from the discount fields above them. Each holds only
     * what its own setter last received.
     */
    private Double subT0DiscountTotalAmount;
    private Double selfT0DiscountTotalAmount;
    /**
     * No link is enforced between this and selfTotalAmount or subTotalAmount. Each keeps whatever
     * was last assigned, so they can disagree.
     */
    private Double totalAmount;
    /**
     * Distinct from selfT0TotalAmount despite the similar name. This one is an Object and that one
     * is a Double, and each is read and written through its own accessors.
     */
    private Object selfT0AmountTotal;
    private Double selfTotalAmount;
    private Double subTotalAmount;
    /**
     * The benefit, dayBenefit and totalBenefit fields are boxed Doubles. The matching
     * "Total"-suffixed fields below them are Objects, so the same figure may arrive in two
     * different shapes.
     */
    private Double benefit;
    private Double dayBenefit;
    private Double totalBenefit;
    private Object benefitTotal;
    private Object dayBenefitTotal;
    private Object totalBenefitTotal;
    /**
     * Boxed Integer with no range check. Any int, or null, can be stored.
     */
    private Integer status;
    private Object partnerName;
    private Object partnerMobile;
    private Object partnerReferKey;
    /**
     * grantTime and errorInfo are plain strings. An empty string and null stay different values
     * here, because no getter in this outer class normalises them.
     */
    private String grantTime;
    private String errorInfo;
    private Object firstInsId;
    private Object secondInsId;
    private Object firstInsName;
    private Object secondInsName;
    private Object tradeType;
    /**
     * incomeGradeId is an Object while realIncomeGradeId is an Integer. Integer.equals returns
     * false for any argument that is not an Integer, such as a Long or a String holding the same
     * digits, so comparing the two needs a conversion first.
     */
    private String incomeGradeName;
    private Object incomeGradeId;
    private Integer realIncomeGradeId;
    private String realIncomeGradeName;
    /**
     * subAmount, like the other sub and self amounts, has no enforced relation to the totals.
     * Summing the parts is the reader's own calculation.
     */
    private Double subAmount;
    private Double subOtherAmount;
    private Double selfOtherAmount;
    private Double selfOtherStandardAmount;
    private Double subOtherStandardAmount;
    private Double selfOtherTotalAmount;
    private Double subOtherTotalAmount;
    private Double subOtherDiscountTotalAmount;
    private Double selfOtherDiscountTotalAmount;
    private Object subStandAmount;
    private Object selfOtherAmountTotal;
    /**
     * The manage-benefit fields are independent Doubles. totalManageBenefit is not derived from
     * manageBenefit and otherManageBenefit here.
     */
    private Double manageBenefit;
    private Double selfBenefit;
    private Double otherManageBenefit;
    private Double totalManageBenefit;
    /**
     * These income-grade range fields are Objects, so no date or month arithmetic is possible on
     * them without a type check and conversion first.
     */
    private Object incomeGradeStartMonth;
    private Object incomeGradeEndMonth;
    private Object incomeGradeStartDay;
    private Object totalNum;
    private Object benefitRatio;
    /**
     * selfT1Amount and subT1Amount sit apart from the T1 large and small fields further down.
     * Nothing ties the large plus small parts to this amount.
     */
    private Double selfT1Amount;
    /**
     * A primitive double, unlike the boxed benefit fields, so it never reads as null and shows 0.0
     * until set. A caller cannot tell an unset value from a real zero. It is separate storage from
     * totalBenefit, and only getOtalBenefit and setOtalBenefit touch it.
     */
    private double otalBenefit;
    private Integer selfTradeNum;
    private Integer subTradeNum;
    private Double selfOtherDiscountAmount;
    private Double subOtherDiscountAmount;
    /**
     * The Neo fields follow the same naming pattern as the T0 and other groups but are separate
     * storage. For example, writing selfT0Amount leaves selfNeoT0Amount unchanged.
     */
    private Double selfNeoT0Amount;
    private Double subNeoT0Amount;
    private Double subT1Amount;
    private Double selfNeoT0StandardAmount;
    private Double subNeoT0StandardAmount;
    private Double selfNeoT0DiscountAmount;
    private Double subNeoT0DiscountAmount;
    private Double selfNeoT0TotalAmount;
    private Double subNeoT0TotalAmount;
    private Double subNeoT0DiscountTotalAmount;
    private Double selfNeoT0DiscountTotalAmount;
    /**
     * Neo counts are boxed like the other counts, so they read as null, not 0, until assigned.
     */
    private Integer selfNeoT0Num;
    private Integer subNeoT0Num;
    private Double selfNeoOtherAmount;
    private Double selfNeoOtherDiscountAmount;
    private Double selfNeoOtherStandardAmount;
    private Double selfNeoOtherTotalAmount;
    private Double selfNeoOtherDiscountTotalAmount;
    private Double subNeoOtherDiscountTotalAmount;
    private Double subNeoOtherAmount;
    private Double subNeoOtherDiscountAmount;
    private Double subNeoOtherStandardAmount;
    private Double selfAmount;
    private Double subNeoOtherTotalAmount;
    /**
     * selfT1LargeAmount and selfT1LargeNum are a Double and an Integer. Their "Total" counterparts
     * below are Objects, so readers handle the two forms differently.
     */
    private Double selfT1LargeAmount;
    private Integer selfT1LargeNum;
    private Double selfT1SmallAmount;
    private Object selfT1LargeNumTotal;
    private Object selfT1SmallAmountTotal;
    /**
     * Holds the nested per-product rows and starts as null, not an empty list, so iteration needs
     * a null guard. The getter hands out this same list object and the setter keeps the caller's
     * list, so a change made through either reference shows up in both.
     */
    private List<IncomeProductList> incomeProductList;

    /**
     * The getters from here on return the stored field with no default or conversion. A null
     * Double set earlier reaches the caller as null.
     */
    public Double getBenefit() {
        return benefit;
    }

    /**
     * Returns Object. A caller wanting a number must check instanceof Number and then call
     * doubleValue, since casting a String to Number throws ClassCastException.
     */
    public Object getBenefitRatio() {
        return benefitRatio;
    }

    public Object getBenefitTotal() {
        return benefitTotal;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Double getDayBenefit() {
        return dayBenefit;
    }

    public Object getDayBenefitTotal() {
        return dayBenefitTotal;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public Object getFirstInsId() {
        return firstInsId;
    }

    public Object getFirstInsName() {
        return firstInsName;
    }

    /**
     * May return null. Comparing the result with == against a literal like 1 auto-unboxes it, and
     * a null there throws NullPointerException.
     */
    public Integer getGrantFlag() {
        return grantFlag;
    }

    public String getGrantTime() {
        return grantTime;
    }

    public Integer getId() {
        return id;
    }

    public Object getIncomeGradeEndMonth() {
        return incomeGradeEndMonth;
    }

    public Object getIncomeGradeId() {
        return incomeGradeId;
    }

    public String getIncomeGradeName() {
        return incomeGradeName;
    }

    public Object getIncomeGradeStartDay() {
        return incomeGradeStartDay;
    }

    public Object getIncomeGradeStartMonth() {
        return incomeGradeStartMonth;
    }

    /**
     * Returns the live list, possibly null. Adding or removing rows through the result changes
     * this bean's own state.
     */
    public List<IncomeProductList> getIncomeProductList() {
        return incomeProductList;
    }

    public Double getManageBenefit() {
        return manageBenefit;
    }

    public String getMonth() {
        return month;
    }

    public Object getOpenId() {
        return openId;
    }

    /**
     * Returns a primitive, so there is never a null here; an unset value comes back as 0.0.
     */
    public double getOtalBenefit() {
        return otalBenefit;
    }

    public Double getOtherManageBenefit() {
        return otherManageBenefit;
    }

    public Object getPartnerGrantFlag() {
        return partnerGrantFlag;
    }

    public Integer getPartnerId() {
        return partnerId;
    }

    public Object getPartnerMobile() {
        return partnerMobile;
    }

    public Object getPartnerName() {
        return partnerName;
    }

    public Object getPartnerReferKey() {
        return partnerReferKey;
    }

    public Integer getRealIncomeGradeId() {
        return realIncomeGradeId;
    }

    public String getRealIncomeGradeName() {
        return realIncomeGradeName;
    }

    public Object getSecondInsId() {
        return secondInsId;
    }

    public Object getSecondInsName() {
        return secondInsName;
    }

    public Double getSelfAmount() {
        return selfAmount;
    }

    public Double getSelfBenefit() {
        return selfBenefit;
    }

    public Double getSelfNeoOtherAmount() {
        return selfNeoOtherAmount;
    }

    public Double getSelfNeoOtherDiscountAmount() {
        return selfNeoOtherDiscountAmount;
    }

    public Double getSelfNeoOtherDiscountTotalAmount() {
        return selfNeoOtherDiscountTotalAmount;
    }

    public Double getSelfNeoOtherStandardAmount() {
        return selfNeoOtherStandardAmount;
    }

    public Double getSelfNeoOtherTotalAmount() {
        return selfNeoOtherTotalAmount;
    }

    public Double getSelfNeoT0Amount() {
        return selfNeoT0Amount;
    }

    public Double getSelfNeoT0DiscountAmount() {
        return selfNeoT0DiscountAmount;
    }

    public Double getSelfNeoT0DiscountTotalAmount() {
        return selfNeoT0DiscountTotalAmount;
    }

    public Integer getSelfNeoT0Num() {
        return selfNeoT0Num;
    }

    public Double getSelfNeoT0StandardAmount() {
        return selfNeoT0StandardAmount;
    }

    public Double getSelfNeoT0TotalAmount() {
        return selfNeoT0TotalAmount;
    }

    public Double getSelfOtherAmount() {
        return selfOtherAmount;
    }

    public Object getSelfOtherAmountTotal() {
        return selfOtherAmountTotal;
    }

    public Double getSelfOtherDiscountAmount() {
        return selfOtherDiscountAmount;
    }

    public Double getSelfOtherDiscountTotalAmount() {
        return selfOtherDiscountTotalAmount;
    }

    public Double getSelfOtherStandardAmount() {
        return selfOtherStandardAmount;
    }

    public Double getSelfOtherTotalAmount() {
        return selfOtherTotalAmount;
    }

    public Double getSelfT0Amount() {
        return selfT0Amount;
    }

    public Object getSelfT0AmountTotal() {
        return selfT0AmountTotal;
    }

    public Double getSelfT0DiscountAmount() {
        return selfT0DiscountAmount;
    }

    public Double getSelfT0DiscountTotalAmount() {
        return selfT0DiscountTotalAmount;
    }

    /**
     * Returns the boxed count as stored. Passing it to arithmetic unboxes it, and that fails on
     * null.
     */
    public Integer getSelfT0Num() {
        return selfT0Num;
    }

    public Double getSelfT0StandardAmount() {
        return selfT0StandardAmount;
    }

    public Double getSelfT0TotalAmount() {
        return selfT0TotalAmount;
    }

    public Double getSelfT1Amount() {
        return selfT1Amount;
    }

    public Double getSelfT1LargeAmount() {
        return selfT1LargeAmount;
    }

    public Integer getSelfT1LargeNum() {
        return selfT1LargeNum;
    }

    public Object getSelfT1LargeNumTotal() {
        return selfT1LargeNumTotal;
    }

    public Double getSelfT1SmallAmount() {
        return selfT1SmallAmount;
    }

    public Object getSelfT1SmallAmountTotal() {
        return selfT1SmallAmountTotal;
    }

    public Double getSelfTotalAmount() {
        return selfTotalAmount;
    }

    public Integer getSelfTradeNum() {
        return selfTradeNum;
    }

    public Integer getStatus() {
        return status;
    }

    public Double getSubAmount() {
        return subAmount;
    }

    public Double getSubNeoOtherAmount() {
        return subNeoOtherAmount;
    }

    public Double getSubNeoOtherDiscountAmount() {
        return subNeoOtherDiscountAmount;
    }

    public Double getSubNeoOtherDiscountTotalAmount() {
        return subNeoOtherDiscountTotalAmount;
    }

    public Double getSubNeoOtherStandardAmount() {
        return subNeoOtherStandardAmount;
    }

    public Double getSubNeoOtherTotalAmount() {
        return subNeoOtherTotalAmount;
    }

    public Double getSubNeoT0Amount() {
        return subNeoT0Amount;
    }

    public Double getSubNeoT0DiscountAmount() {
        return subNeoT0DiscountAmount;
    }

    public Double getSubNeoT0DiscountTotalAmount() {
        return subNeoT0DiscountTotalAmount;
    }

    public Integer getSubNeoT0Num() {
        return subNeoT0Num;
    }

    public Double getSubNeoT0StandardAmount() {
        return subNeoT0StandardAmount;
    }

    public Double getSubNeoT0TotalAmount() {
        return subNeoT0TotalAmount;
    }

    public Double getSubOtherAmount() {
        return subOtherAmount;
    }

    public Double getSubOtherDiscountAmount() {
        return subOtherDiscountAmount;
    }

    public Double getSubOtherDiscountTotalAmount() {
        return subOtherDiscountTotalAmount;
    }

    public Double getSubOtherStandardAmount() {
        return subOtherStandardAmount;
    }

    public Double getSubOtherTotalAmount() {
        return subOtherTotalAmount;
    }

    public Object getSubStandAmount() {
        return subStandAmount;
    }

    public Double getSubT0Amount() {
        return subT0Amount;
    }

    public Double getSubT0DiscountAmount() {
        return subT0DiscountAmount;
    }

    public Double getSubT0DiscountTotalAmount() {
        return subT0DiscountTotalAmount;
    }

    public Integer getSubT0Num() {
        return subT0Num;
    }

    public Double getSubT0StandardAmount() {
        return subT0StandardAmount;
    }

    public Double getSubT0TotalAmount() {
        return subT0TotalAmount;
    }

    public Double getSubT1Amount() {
        return subT1Amount;
    }

    public Double getSubTotalAmount() {
        return subTotalAmount;
    }

    public Integer getSubTradeNum() {
        return subTradeNum;
    }

    /**
     * Reads the stored total as assigned. It equals getSelfTotalAmount plus getSubTotalAmount only
     * if the assigning code made it so.
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    public Double getTotalBenefit() {
        return totalBenefit;
    }

    public Object getTotalBenefitTotal() {
        return totalBenefitTotal;
    }

    public Double getTotalManageBenefit() {
        return totalManageBenefit;
    }

    public Object getTotalNum() {
        return totalNum;
    }

    public Double getTotalT0Amount() {
        return totalT0Amount;
    }

    public Object getTradeType() {
        return tradeType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * The setters from here on overwrite without validation. Null, negative, NaN or infinite
     * values are all stored as given, and repeating a call with the same value simply writes it
     * again.
     */
    public void setBenefit(Double benefit) {
        this.benefit = benefit;
    }

    public void setBenefitRatio(Object benefitRatio) {
        this.benefitRatio = benefitRatio;
    }

    public void setBenefitTotal(Object benefitTotal) {
        this.benefitTotal = benefitTotal;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDayBenefit(Double dayBenefit) {
        this.dayBenefit = dayBenefit;
    }

    public void setDayBenefitTotal(Object dayBenefitTotal) {
        this.dayBenefitTotal = dayBenefitTotal;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setFirstInsId(Object firstInsId) {
        this.firstInsId = firstInsId;
    }

    public void setFirstInsName(Object firstInsName) {
        this.firstInsName = firstInsName;
    }

    /**
     * Accepts null, which later makes unboxing of getGrantFlag fail.
     */
    public void setGrantFlag(Integer grantFlag) {
        this.grantFlag = grantFlag;
    }

    public void setGrantTime(String grantTime) {
        this.grantTime = grantTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncomeGradeEndMonth(Object incomeGradeEndMonth) {
        this.incomeGradeEndMonth = incomeGradeEndMonth;
    }

    public void setIncomeGradeId(Object incomeGradeId) {
        this.incomeGradeId = incomeGradeId;
    }

    public void setIncomeGradeName(String incomeGradeName) {
        this.incomeGradeName = incomeGradeName;
    }

    public void setIncomeGradeStartDay(Object incomeGradeStartDay) {
        this.incomeGradeStartDay = incomeGradeStartDay;
    }

    public void setIncomeGradeStartMonth(Object incomeGradeStartMonth) {
        this.incomeGradeStartMonth = incomeGradeStartMonth;
    }

    /**
     * Stores the reference, not a copy. Passing null makes getIncomeProductList return null again.
     */
    public void setIncomeProductList(List<IncomeProductList> incomeProductList) {
        this.incomeProductList = incomeProductList;
    }

    public void setManageBenefit(Double manageBenefit) {
        this.manageBenefit = manageBenefit;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOpenId(Object openId) {
        this.openId = openId;
    }

    /**
     * Takes a primitive, so a caller passing a null Double unboxes it first and throws
     * NullPointerException before this method runs.
     */
    public void setOtalBenefit(double otalBenefit) {
        this.otalBenefit = otalBenefit;
    }

    public void setOtherManageBenefit(Double otherManageBenefit) {
        this.otherManageBenefit = otherManageBenefit;
    }

    public void setPartnerGrantFlag(Object partnerGrantFlag) {
        this.partnerGrantFlag = partnerGrantFlag;
    }

    public void setPartnerId(Integer partnerId) {
        this.partnerId = partnerId;
    }

    public void setPartnerMobile(Object partnerMobile) {
        this.partnerMobile = partnerMobile;
    }

    public void setPartnerName(Object partnerName) {
        this.partnerName = partnerName;
    }

    public void setPartnerReferKey(Object partnerReferKey) {
        this.partnerReferKey = partnerReferKey;
    }

    public void setRealIncomeGradeId(Integer realIncomeGradeId) {
        this.realIncomeGradeId = realIncomeGradeId;
    }

    public void setRealIncomeGradeName(String realIncomeGradeName) {
        this.realIncomeGradeName = realIncomeGradeName;
    }

    public void setSecondInsId(Object secondInsId) {
        this.secondInsId = secondInsId;
    }

    public void setSecondInsName(Object secondInsName) {
        this.secondInsName = secondInsName;
    }

    public void setSelfAmount(Double selfAmount) {
        this.selfAmount = selfAmount;
    }

    public void setSelfBenefit(Double selfBenefit) {
        this.selfBenefit = selfBenefit;
    }

    public void setSelfNeoOtherAmount(Double selfNeoOtherAmount) {
        this.selfNeoOtherAmount = selfNeoOtherAmount;
    }

    public void setSelfNeoOtherDiscountAmount(Double selfNeoOtherDiscountAmount) {
        this.selfNeoOtherDiscountAmount = selfNeoOtherDiscountAmount;
    }

    public void setSelfNeoOtherDiscountTotalAmount(Double selfNeoOtherDiscountTotalAmount) {
        this.selfNeoOtherDiscountTotalAmount = selfNeoOtherDiscountTotalAmount;
    }

    public void setSelfNeoOtherStandardAmount(Double selfNeoOtherStandardAmount) {
        this.selfNeoOtherStandardAmount = selfNeoOtherStandardAmount;
    }

    public void setSelfNeoOtherTotalAmount(Double selfNeoOtherTotalAmount) {
        this.selfNeoOtherTotalAmount = selfNeoOtherTotalAmount;
    }

    public void setSelfNeoT0Amount(Double selfNeoT0Amount) {
        this.selfNeoT0Amount = selfNeoT0Amount;
    }

    public void setSelfNeoT0DiscountAmount(Double selfNeoT0DiscountAmount) {
        this.selfNeoT0DiscountAmount = selfNeoT0DiscountAmount;
    }

    public void setSelfNeoT0DiscountTotalAmount(Double selfNeoT0DiscountTotalAmount) {
        this.selfNeoT0DiscountTotalAmount = selfNeoT0DiscountTotalAmount;
    }

    public void setSelfNeoT0Num(Integer selfNeoT0Num) {
        this.selfNeoT0Num = selfNeoT0Num;
    }

    public void setSelfNeoT0StandardAmount(Double selfNeoT0StandardAmount) {
        this.selfNeoT0StandardAmount = selfNeoT0StandardAmount;
    }

    public void setSelfNeoT0TotalAmount(Double selfNeoT0TotalAmount) {
        this.selfNeoT0TotalAmount = selfNeoT0TotalAmount;
    }

    public void setSelfOtherAmount(Double selfOtherAmount) {
        this.selfOtherAmount = selfOtherAmount;
    }

    public void setSelfOtherAmountTotal(Object selfOtherAmountTotal) {
        this.selfOtherAmountTotal = selfOtherAmountTotal;
    }

    public void setSelfOtherDiscountAmount(Double selfOtherDiscountAmount) {
        this.selfOtherDiscountAmount = selfOtherDiscountAmount;
    }

    public void setSelfOtherDiscountTotalAmount(Double selfOtherDiscountTotalAmount) {
        this.selfOtherDiscountTotalAmount = selfOtherDiscountTotalAmount;
    }

    public void setSelfOtherStandardAmount(Double selfOtherStandardAmount) {
        this.selfOtherStandardAmount = selfOtherStandardAmount;
    }

    public void setSelfOtherTotalAmount(Double selfOtherTotalAmount) {
        this.selfOtherTotalAmount = selfOtherTotalAmount;
    }

    public void setSelfT0Amount(Double selfT0Amount) {
        this.selfT0Amount = selfT0Amount;
    }

    public void setSelfT0AmountTotal(Object selfT0AmountTotal) {
        this.selfT0AmountTotal = selfT0AmountTotal;
    }

    public void setSelfT0DiscountAmount(Double selfT0DiscountAmount) {
        this.selfT0DiscountAmount = selfT0DiscountAmount;
    }

    public void setSelfT0DiscountTotalAmount(Double selfT0DiscountTotalAmount) {
        this.selfT0DiscountTotalAmount = selfT0DiscountTotalAmount;
    }

    public void setSelfT0Num(Integer selfT0Num) {
        this.selfT0Num = selfT0Num;
    }

    public void setSelfT0StandardAmount(Double selfT0StandardAmount) {
        this.selfT0StandardAmount = selfT0StandardAmount;
    }

    public void setSelfT0TotalAmount(Double selfT0TotalAmount) {
        this.selfT0TotalAmount = selfT0TotalAmount;
    }

    public void setSelfT1Amount(Double selfT1Amount) {
        this.selfT1Amount = selfT1Amount;
    }

    public void setSelfT1LargeAmount(Double selfT1LargeAmount) {
        this.selfT1LargeAmount = selfT1LargeAmount;
    }

    public void setSelfT1LargeNum(Integer selfT1LargeNum) {
        this.selfT1LargeNum = selfT1LargeNum;
    }

    public void setSelfT1LargeNumTotal(Object selfT1LargeNumTotal) {
        this.selfT1LargeNumTotal = selfT1LargeNumTotal;
    }

    public void setSelfT1SmallAmount(Double selfT1SmallAmount) {
        this.selfT1SmallAmount = selfT1SmallAmount;
    }

    public void setSelfT1SmallAmountTotal(Object selfT1SmallAmountTotal) {
        this.selfT1SmallAmountTotal = selfT1SmallAmountTotal;
    }

    public void setSelfTotalAmount(Double selfTotalAmount) {
        this.selfTotalAmount = selfTotalAmount;
    }

    public void setSelfTradeNum(Integer selfTradeNum) {
        this.selfTradeNum = selfTradeNum;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubAmount(Double subAmount) {
        this.subAmount = subAmount;
    }

    public void setSubNeoOtherAmount(Double subNeoOtherAmount) {
        this.subNeoOtherAmount = subNeoOtherAmount;
    }

    public void setSubNeoOtherDiscountAmount(Double subNeoOtherDiscountAmount) {
        this.subNeoOtherDiscountAmount = subNeoOtherDiscountAmount;
    }

    public void setSubNeoOtherDiscountTotalAmount(Double subNeoOtherDiscountTotalAmount) {
        this.subNeoOtherDiscountTotalAmount = subNeoOtherDiscountTotalAmount;
    }

    public void setSubNeoOtherStandardAmount(Double subNeoOtherStandardAmount) {
        this.subNeoOtherStandardAmount = subNeoOtherStandardAmount;
    }

    public void setSubNeoOtherTotalAmount(Double subNeoOtherTotalAmount) {
        this.subNeoOtherTotalAmount = subNeoOtherTotalAmount;
    }

    public void setSubNeoT0Amount(Double subNeoT0Amount) {
        this.subNeoT0Amount = subNeoT0Amount;
    }

    public void setSubNeoT0DiscountAmount(Double subNeoT0DiscountAmount) {
        this.subNeoT0DiscountAmount = subNeoT0DiscountAmount;
    }

    public void setSubNeoT0DiscountTotalAmount(Double subNeoT0DiscountTotalAmount) {
        this.subNeoT0DiscountTotalAmount = subNeoT0DiscountTotalAmount;
    }

    public void setSubNeoT0Num(Integer subNeoT0Num) {
        this.subNeoT0Num = subNeoT0Num;
    }

    public void setSubNeoT0StandardAmount(Double subNeoT0StandardAmount) {
        this.subNeoT0StandardAmount = subNeoT0StandardAmount;
    }

    public void setSubNeoT0TotalAmount(Double subNeoT0TotalAmount) {
        this.subNeoT0TotalAmount = subNeoT0TotalAmount;
    }

    public void setSubOtherAmount(Double subOtherAmount) {
        this.subOtherAmount = subOtherAmount;
    }

    public void setSubOtherDiscountAmount(Double subOtherDiscountAmount) {
        this.subOtherDiscountAmount = subOtherDiscountAmount;
    }

    public void setSubOtherDiscountTotalAmount(Double subOtherDiscountTotalAmount) {
        this.subOtherDiscountTotalAmount = subOtherDiscountTotalAmount;
    }

    public void setSubOtherStandardAmount(Double subOtherStandardAmount) {
        this.subOtherStandardAmount = subOtherStandardAmount;
    }

    public void setSubOtherTotalAmount(Double subOtherTotalAmount) {
        this.subOtherTotalAmount = subOtherTotalAmount;
    }

    public void setSubStandAmount(Object subStandAmount) {
        this.subStandAmount = subStandAmount;
    }

    public void setSubT0Amount(Double subT0Amount) {
        this.subT0Amount = subT0Amount;
    }

    public void setSubT0DiscountAmount(Double subT0DiscountAmount) {
        this.subT0DiscountAmount = subT0DiscountAmount;
    }

    public void setSubT0DiscountTotalAmount(Double subT0DiscountTotalAmount) {
        this.subT0DiscountTotalAmount = subT0DiscountTotalAmount;
    }

    public void setSubT0Num(Integer subT0Num) {
        this.subT0Num = subT0Num;
    }

    public void setSubT0StandardAmount(Double subT0StandardAmount) {
        this.subT0StandardAmount = subT0StandardAmount;
    }

    public void setSubT0TotalAmount(Double subT0TotalAmount) {
        this.subT0TotalAmount = subT0TotalAmount;
    }

    public void setSubT1Amount(Double subT1Amount) {
        this.subT1Amount = subT1Amount;
    }

    public void setSubTotalAmount(Double subTotalAmount) {
        this.subTotalAmount = subTotalAmount;
    }

    public void setSubTradeNum(Integer subTradeNum) {
        this.subTradeNum = subTradeNum;
    }

    /**
     * Setting the total does not adjust the self or sub totals, and setting those does not adjust
     * this one.
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalBenefit(Double totalBenefit) {
        this.totalBenefit = totalBenefit;
    }

    public void setTotalBenefitTotal(Object totalBenefitTotal) {
        this.totalBenefitTotal = totalBenefitTotal;
    }

    public void setTotalManageBenefit(Double totalManageBenefit) {
        this.totalManageBenefit = totalManageBenefit;
    }

    public void setTotalNum(Object totalNum) {
        this.totalNum = totalNum;
    }

    public void setTotalT0Amount(Double totalT0Amount) {
        this.totalT0Amount = totalT0Amount;
    }

    public void setTradeType(Object tradeType) {
        this.tradeType = tradeType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * One product's breakdown inside the month record. Because it is static, an instance holds no
     * reference to an outer bean and can be created on its own. Its numeric fields are primitives
     * that start at 0 or 0.0, so a field never set reads as zero rather than null.
     */
    public static class IncomeProductList {

        /**
         * Primitive doubles cannot hold null, so any code that fills these from boxed values must
         * unbox first, and a null at that point throws.
         */
        private double subOtherTotalAmount;
        private double selfOtherTotalAmount;
        private double selfT1LargeBenefit;
        private double selfT0Benefit;
        private String productName;
        private double selfOtherBenefit;
        private double selfT0TotalAmount;
        private double subT0TotalAmount;
        private double selfT1SmallBenefit;
        private double manageBenefit;
        /**
         * Ratio fields are stored apart from the matching benefit fields. Nothing here multiplies
         * a ratio by an amount, so any such relation is kept only by the code that assigns both.
         */
        private double manageRatio;
        /**
         * Read and written only through getSelfT1LargeSigle and setSelfT1LargeSigle, whose names
         * match this field's spelling.
         */
        private double selfT1LargeSigle;
        private double otherManageRatio;
        /**
         * An int count that tops out at 2147483647. Adding 1 to that value wraps to -2147483648
         * without error.
         */
        private int selfT1LargeNum;
        private double selfT1SmallAmount;
        private double otherManageBenefit;
        private double selfT1SmallRatio;
        private double selfOtherRatio;
        private double selfT0Ratio;

        /**
         * Reads benefit, which is declared further down. Java lets methods refer to an instance
         * field wherever it is declared in the class.
         */
        public double getBenefit() {
            return benefit;
        }

        public double getManageBenefit() {
            return manageBenefit;
        }

        public double getManageRatio() {
            return manageRatio;
        }

        public double getOtherManageBenefit() {
            return otherManageBenefit;
        }

        public double getOtherManageRatio() {
            return otherManageRatio;
        }

        /**
         * TextUtils.isEmpty is true for null and for "", so both come back as "" and callers can
         * use the result without a null check. A string of three spaces is not empty and is
         * returned as given.
         */
        public String getProductName() {
            return TextUtils.isEmpty(productName) ? "" : productName;
        }

        public double getSelfOtherBenefit() {
            return selfOtherBenefit;
        }

        public double getSelfOtherRatio() {
            return selfOtherRatio;
        }

        public double getSelfOtherTotalAmount() {
            return selfOtherTotalAmount;
        }

        public double getSelfT0Benefit() {
            return selfT0Benefit;
        }

        public double getSelfT0Ratio() {
            return selfT0Ratio;
        }

        public double getSelfT0TotalAmount() {
            return selfT0TotalAmount;
        }

        public double getSelfT1LargeBenefit() {
            return selfT1LargeBenefit;
        }

        /**
         * Returns the primitive int directly, 0 when never set.
         */
        public int getSelfT1LargeNum() {
            return selfT1LargeNum;
        }

        public double getSelfT1LargeSigle() {
            return selfT1LargeSigle;
        }

        public double getSelfT1SmallAmount() {
            return selfT1SmallAmount;
        }

        public double getSelfT1SmallBenefit() {
            return selfT1SmallBenefit;
        }

        public double getSelfT1SmallRatio() {
            return selfT1SmallRatio;
        }

        public double getSubOtherTotalAmount() {
            return subOtherTotalAmount;
        }

        public double getSubT0TotalAmount() {
            return subT0TotalAmount;
        }

        /**
         * Declared after the getters but still an ordinary instance field, starting at 0.0 like
         * the other doubles.
         */
        private double benefit;

        public void setBenefit(double benefit) {
            this.benefit = benefit;
        }

        public void setManageBenefit(double manageBenefit) {
            this.manageBenefit = manageBenefit;
        }

        public void setManageRatio(double manageRatio) {
            this.manageRatio = manageRatio;
        }

        public void setOtherManageBenefit(double otherManageBenefit) {
            this.otherManageBenefit = otherManageBenefit;
        }

        public void setOtherManageRatio(double otherManageRatio) {
            this.otherManageRatio = otherManageRatio;
        }

        /**
         * Stores null as given. The swap to an empty string happens only when reading through
         * getProductName, so the raw field can still be null.
         */
        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setSelfOtherBenefit(double selfOtherBenefit) {
            this.selfOtherBenefit = selfOtherBenefit;
        }

        public void setSelfOtherRatio(double selfOtherRatio) {
            this.selfOtherRatio = selfOtherRatio;
        }

        public void setSelfOtherTotalAmount(double selfOtherTotalAmount) {
            this.selfOtherTotalAmount = selfOtherTotalAmount;
        }

        public void setSelfT0Benefit(double selfT0Benefit) {
            this.selfT0Benefit = selfT0Benefit;
        }

        public void setSelfT0Ratio(double selfT0Ratio) {
            this.selfT0Ratio = selfT0Ratio;
        }

        public void setSelfT0TotalAmount(double selfT0TotalAmount) {
            this.selfT0TotalAmount = selfT0TotalAmount;
        }

        public void setSelfT1LargeBenefit(double selfT1LargeBenefit) {
            this.selfT1LargeBenefit = selfT1LargeBenefit;
        }

        /**
         * Any int is accepted, including negative counts; nothing here checks the range.
         */
        public void setSelfT1LargeNum(int selfT1LargeNum) {
            this.selfT1LargeNum = selfT1LargeNum;
        }

        public void setSelfT1LargeSigle(double selfT1LargeSigle) {
            this.selfT1LargeSigle = selfT1LargeSigle;
        }

        public void setSelfT1SmallAmount(double selfT1SmallAmount) {
            this.selfT1SmallAmount = selfT1SmallAmount;
        }

        public void setSelfT1SmallBenefit(double selfT1SmallBenefit) {
            this.selfT1SmallBenefit = selfT1SmallBenefit;
        }

        public void setSelfT1SmallRatio(double selfT1SmallRatio) {
            this.selfT1SmallRatio = selfT1SmallRatio;
        }

        public void setSubOtherTotalAmount(double subOtherTotalAmount) {
            this.subOtherTotalAmount = subOtherTotalAmount;
        }

        /**
         * Overwrites the product's T0 total only. Neither this setter nor any other in this nested
         * class touches the outer bean's subT0TotalAmount.
         */
        public void setSubT0TotalAmount(double subT0TotalAmount) {
            this.subT0TotalAmount = subT0TotalAmount;
        }

    }
}
