/*
 * Holds one expert video entry as a plain data object, filled and read through its getters and
 * setters and printed by toString. Only the first six fields carry Gson's @Expose. That matters
 * only when the Gson instance is built with excludeFieldsWithoutExposeAnnotation. In that case
 * videotime, videohit and videourl are neither read from nor written to JSON, and they stay null
 * or 0 unless a setter fills them.
 */
package com.ixdevel.doktorsitesi.service.videos;

import com.google.gson.annotations.Expose;
import com.ixdevel.doktorsitesi.service.models.Videosubjectid;

public class GetExpertVideosResult
{

    @Expose
    private int id;
    @Expose
    private String videotitle;
    @Expose
    private String videoslug;
    @Expose
    private String videopictureurl;
    @Expose
    private String videolink;
    /**
     * This is a nested subject object that Gson builds from a JSON object. It stays null when the
     * key is absent or null.
     */
    @Expose
    private Videosubjectid videosubjectid;
    private String videotime;
    private int videohit;
    private String videourl;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getVideotitle()
    {
        return videotitle;
    }

    public void setVideotitle(String videotitle)
    {
        this.videotitle = videotitle;
    }

    public String getVideoslug()
    {
        return videoslug;
    }

    public void setVideoslug(String videoslug)
    {
        this.videoslug = videoslug;
    }

    public String getVideopictureurl()
    {
        return videopictureurl;
    }

    public void setVideopictureurl(String videopictureurl)
    {
        this.videopictureurl = videopictureurl;
    }

    public String getVideolink()
    {
        return videolink;
    }

    public void setVideolink(String videolink)
    {
        this.videolink = videolink;
    }

    public Videosubjectid getVideosubjectid()
    {
        return videosubjectid;
    }

    public void setVideosubjectid(Videosubjectid videosubjectid)
    {
        this.videosubjectid = videosubjectid;
    }

    public String getVideotime()
    {
        return videotime;
    }

    public void setVideotime(String videotime)
    {
        this.videotime = videotime;
    }

    public int getVideohit()
    {
        return videohit;
    }

    public void setVideohit(int videohit)
    {
        this.videohit = videohit;
    }

    public String getVideourl()
    {
        return videourl;
    }

    public void setVideourl(String videourl)
    {
        this.videourl = videourl;
    }

    @Override
    public String toString()
    {
        // Every field is printed, including the unexposed ones, so a log line shows whether those
        // were ever set. The subject part uses Videosubjectid's own toString, or prints "null".
        return "GetExpertVideosResult{" +
                "id=" + id +
                ", videotitle='" + videotitle + '\'' +
                ", videoslug='" + videoslug + '\'' +
                ", videopictureurl='" + videopictureurl + '\'' +
                ", videolink='" + videolink + '\'' +
                ", videosubjectid=" + videosubjectid +
                ", videotime='" + videotime + '\'' +
                ", videohit=" + videohit +
                ", videourl=" + videourl +
                '}';
    }
}
