/*
 * Carries a set of personal, contact and account details as a response object. It has 32 public
 * String fields, each with a matching getter and setter, on top of whatever BaseRespBean holds.
 * Because the fields are public, code may read or write them directly or through the accessors,
 * and both paths see the same value. No setter checks, trims or converts its argument, and no
 * field has an initializer, so any field left unset reads as null.
 */
package com.velrolor.terminal.common;

public class UserBean extends BaseRespBean {
	/**
	 * Every field is a String, so dates, amounts and codes arrive as raw text. They are compared
	 * as text unless a caller parses them first.
	 */
	public String custno;
	public String idtype;
	public String idno;
	public String customerappellation;
	public String sex;
	/**
	 * No date layout is enforced here. Two beans holding the same day written in different layouts
	 * will not compare equal.
	 */
	public String birthday;
	public String workcode;
	public String communicationaddr;
	public String email;
	public String zipcode;
	public String handset;
	public String nationality2;
	public String reckoningsendtype;
	public String reckoningmailtype;
	public String invalidate;
	public String marriage;
	public String educational;
    /**
     * Plain text, so "12,000" and "12000" are different strings. Text order also puts "9000" after
     * "12000", so parse the value before doing any arithmetic or sorting.
     */
    public String annualsalary;
    public String telephone;
    public String fax;
    public String specialcode;
    /**
     * investexp, riskability and riskexpired are free text like the rest. The bean does not limit
     * them to any set of values.
     */
    public String investexp;
    public String riskability;
    /**
     * These four are kept as strings, not booleans. An unset one is null rather than false, so a
     * caller testing them must handle null before comparing.
     */
    public String mobiletrust;
    public String telephoneconsign;
    public String netconsign;
    public String faxconsign;
    /**
     * fundacco, recommender and beneficiary are also unchecked strings. An empty string and null
     * are different states here, and the bean does not normalise one into the other.
     */
    public String fundacco;
    public String recommender;
    public String beneficiary;
    public String reservwords;
    public String riskexpired;

    /**
     * Each getter returns the field exactly as stored, without copying or defaulting. A getter
     * called before its setter returns null.
     */
    public String getCustno() {
        return custno;
    }

    public void setCustno(String custno) {
        this.custno = custno;
    }

    public String getIdtype() {
        return idtype;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getCustomerappellation() {
        return customerappellation;
    }

    public void setCustomerappellation(String customerappellation) {
        this.customerappellation = customerappellation;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWorkcode() {
        return workcode;
    }

    public void setWorkcode(String workcode) {
        this.workcode = workcode;
    }

    public String getCommunicationaddr() {
        return communicationaddr;
    }

    public void setCommunicationaddr(String communicationaddr) {
        this.communicationaddr = communicationaddr;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getHandset() {
        return handset;
    }

    public void setHandset(String handset) {
        this.handset = handset;
    }

    public String getNationality2() {
        return nationality2;
    }

    public void setNationality2(String nationality2) {
        this.nationality2 = nationality2;
    }

    public String getReckoningsendtype() {
        return reckoningsendtype;
    }

    public void setReckoningsendtype(String reckoningsendtype) {
        this.reckoningsendtype = reckoningsendtype;
    }

    public String getReckoningmailtype() {
        return reckoningmailtype;
    }

    public void setReckoningmailtype(String reckoningmailtype) {
        this.reckoningmailtype = reckoningmailtype;
    }

    public String getInvalidate() {
        return invalidate;
    }

    public void setInvalidate(String invalidate) {
        this.invalidate = invalidate;
    }

    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String marriage) {
        this.marriage = marriage;
    }

    public String getEducational() {
        return educational;
    }

    public void setEducational(String educational) {
        this.educational = educational;
    }

    /**
     * From here the accessor order departs from the field order: recommender, beneficiary and
     * reservwords come before annualsalary. Look up a pair by name rather than by position.
     */
    public String getRecommender() {
        return recommender;
    }

    public void setRecommender(String recommender) {
        this.recommender = recommender;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public String getReservwords() {
        return reservwords;
    }

    public void setReservwords(String reservwords) {
        this.reservwords = reservwords;
    }

    /**
     * The annualsalary pair stores and returns the text unchanged. Formatting or currency handling
     * belongs to the caller.
     */
    public String getAnnualsalary() {
        return annualsalary;
    }

    public void setAnnualsalary(String annualsalary) {
        this.annualsalary = annualsalary;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getSpecialcode() {
        return specialcode;
    }

    public void setSpecialcode(String specialcode) {
        this.specialcode = specialcode;
    }

    public String getInvestexp() {
        return investexp;
    }

    public void setInvestexp(String investexp) {
        this.investexp = investexp;
    }

    public String getRiskability() {
        return riskability;
    }

    public void setRiskability(String riskability) {
        this.riskability = riskability;
    }

    public String getMobiletrust() {
        return mobiletrust;
    }

    public void setMobiletrust(String mobiletrust) {
        this.mobiletrust = mobiletrust;
    }

    public String getTelephoneconsign() {
        return telephoneconsign;
    }

    public void setTelephoneconsign(String telephoneconsign) {
        this.telephoneconsign = telephoneconsign;
    }

    public String getNetconsign() {
        return netconsign;
    }

    public void setNetconsign(String netconsign) {
        this.netconsign = netconsign;
    }

    public String getFaxconsign() {
        return faxconsign;
    }

    public void setFaxconsign(String faxconsign) {
        this.faxconsign = faxconsign;
    }

    public String getFundacco() {
        return fundacco;
    }

    public void setFundacco(String fundacco) {
        this.fundacco = fundacco;
    }

    public String getRiskexpired() {
        return riskexpired;
    }

    /**
     * This is the last setter. It assigns without validation, like all the others above, so a
     * maintainer adding a field should add its pair in the same plain form.
     */
    public void setRiskexpired(String riskexpired) {
        this.riskexpired = riskexpired;
    }
}
