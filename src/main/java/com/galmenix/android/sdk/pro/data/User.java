/*
 * User profile that extends HHUser with personal, account, membership and product fields, plus
 * helpers for gender and a short display string.
 */
package com.galmenix.android.sdk.pro.data;

import android.text.TextUtils;

import com.galmenix.android.sdk.module.user.HHUser;

public class User extends HHUser {
    public String name;
    public long birthday;
    public String relation;
    public String sex;
    public String age;
    public float accountMoney;
    public long aidUuid;
    public String aidName;
    public String aidPhotoUrl;
    public boolean isMember = false;
    public boolean isAccount = false;
    public String companyName;
    public boolean buyProduct;
    public Product product;
    public String height;
    public String appointDoctorId;

    public boolean male() {
        return TextUtils.equals(sex, "男");
    }

    /**
     * A missing age shows as "N" and a missing sex as empty text, so an empty sex with age "30"
     * gives two spaces followed by "30".
     */
    public String getBaseInfo(){
        String age = this.age;
        if (TextUtils.isEmpty(age)) {
            age = "N";
        }
        String sex = this.sex;
        if (TextUtils.isEmpty(sex)) {
            sex = "";
        }
        return sex + "  " + age;
    }
}
