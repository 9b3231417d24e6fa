/*
 * Carries the values of a question for Gson: a token, a question id, a thread id, a title, a
 * relevance id and the detail text, each mapped by @SerializedName to its wire key. Gson treats
 * the bracketed names as literal keys. It writes each one as a single flat JSON property with the
 * brackets in its name and builds no nesting.
 */
package com.ixdevel.doktorsitesi.service.yenisoru;

import com.google.gson.annotations.SerializedName;

public class YeniSoruData
{

    @SerializedName("token")
    String token;
    @SerializedName("questionid")
    int questionid;

    /**
     * This key is distinct from questionid although it shares the prefix. Gson rejects two fields
     * with the same serialized name, so each key in this class must stay unique.
     */
    @SerializedName("questionid[questionthreadid]")
    int questionThreadId;

    @SerializedName("questionid[questionthreadid][questiontitle]")
    String title;
    @SerializedName("questionid[questionthreadid][questionrelevanceid]")
    int revelanceId;
    @SerializedName("questionid[questiondetail]")
    String detail;

    public String getToken()
    {
        return token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public int getQuestionid()
    {
        return questionid;
    }

    public void setQuestionid(int questionid)
    {
        this.questionid = questionid;
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public int getRevelanceId()
    {
        return revelanceId;
    }

    public void setRevelanceId(int revelanceId)
    {
        this.revelanceId = revelanceId;
    }

    public String getDetail()
    {
        return detail;
    }

    public void setDetail(String detail)
    {
        this.detail = detail;
    }

    public int getQuestionThreadId()
    {
        return questionThreadId;
    }

    public void setQuestionThreadId(int questionThreadId)
    {
        this.questionThreadId = questionThreadId;
    }

    @Override
    public String toString()
    {
        return "YeniSoruData{" +
                "token='" + token + '\'' +
                ", questionid=" + questionid +
                ", questionThreadId=" + questionThreadId +
                ", title='" + title + '\'' +
                ", revelanceId=" + revelanceId +
                ", detail='" + detail + '\'' +
                '}';
    }
}
