/*
 * Models statistics about one HTTP transfer: URL and content type, status code, request and header
 * sizes, timings, byte counts and speeds, redirect data, and the local and remote address and
 * port. Each field pairs @Expose with a @SerializedName that gives its snake_case JSON key, except
 * url, filetime and certinfo, whose keys equal the field names. Gson writes and reads every field
 * through that mapping. The getters and setters only pass values through, so no field is checked
 * against another. toString lists all of them in declaration order.
 */
package com.ixdevel.doktorsitesi.service.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TransferInfo {
    /**
     * Key url; a missing key leaves this null, which toString prints as url='null'.
     */
    @Expose
    private String url;
    @Expose
    @SerializedName("content_type")
    private String contentType;
    /**
     * Gson reads int fields with JsonReader.nextInt, which accepts 200, 200.0 or the quoted string
     * "200", but rejects a fractional value such as 200.5. It also rejects anything beyond the int
     * range, and then the whole parse fails with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("http_code")
    private int httpCode;
    /**
     * header_size and request_size are int counts. A missing key leaves 0, and a JSON null is
     * skipped for primitives, so the 0 stays as well.
     */
    @Expose
    @SerializedName("header_size")
    private int headerSize;
    @Expose
    @SerializedName("request_size")
    private int requestSize;
    @Expose
    private int filetime;
    @Expose
    @SerializedName("ssl_verify_result")
    private int sslVerifyResult;
    @Expose
    @SerializedName("redirect_count")
    private int redirectCount;
    /**
     * Timing fields are float, so Gson narrows the parsed double: a value such as 0.123456789
     * comes back as 0.12345679, keeping roughly seven significant digits.
     */
    @Expose
    @SerializedName("total_time")
    private float totalTime;
    @Expose
    @SerializedName("namelookup_time")
    private float namelookupTime;
    /**
     * toString prints floats through Float.toString, so a zero time shows as 0.0 and a very small
     * one may appear in exponent form, such as 1.0E-4 for 0.0001.
     */
    @Expose
    @SerializedName("connect_time")
    private float connectTime;
    @Expose
    @SerializedName("pretransfer_time")
    private float pretransferTime;
    /**
     * Byte counts are ints, so a 3 GB body (3221225472 bytes) would exceed the int range and make
     * the parse fail instead of wrapping to a negative number.
     */
    @Expose
    @SerializedName("size_upload")
    private int sizeUpload;
    @Expose
    @SerializedName("size_download")
    private int sizeDownload;
    /**
     * Speeds are ints as well, so a JSON speed with a fraction such as 1520.7 is rejected by
     * nextInt rather than rounded; only whole values such as 1520 or 1520.0 are read.
     */
    @Expose
    @SerializedName("speed_download")
    private int speedDownload;
    @Expose
    @SerializedName("speed_upload")
    private int speedUpload;
    /**
     * The content lengths are plain ints too; a negative value such as -1 is stored as received,
     * since neither the reader nor the setters check the sign.
     */
    @Expose
    @SerializedName("download_content_length")
    private int downloadContentLength;
    @Expose
    @SerializedName("upload_content_length")
    private int uploadContentLength;
    @Expose
    @SerializedName("starttransfer_time")
    private float starttransferTime;
    @Expose
    @SerializedName("redirect_time")
    private float redirectTime;
    /**
     * A missing redirect_url key leaves null, shown by toString as redirectUrl='null', while an
     * empty JSON string shows as redirectUrl=''.
     */
    @Expose
    @SerializedName("redirect_url")
    private String redirectUrl;
    /**
     * primary_ip and local_ip are kept as text exactly as received; nothing here parses them into
     * an address.
     */
    @Expose
    @SerializedName("primary_ip")
    private String primaryIp;
    /**
     * Declared as List<Object>, so Gson builds each element from its JSON shape, for example a
     * LinkedTreeMap for an object or a String for text. The initializer gives an empty list when
     * the key is missing, because Gson creates the instance with the no-argument constructor and
     * leaves absent fields alone. An explicit JSON null replaces the list with null.
     */
    @Expose
    private List<Object> certinfo = new ArrayList<>();
    /**
     * primary_port and local_port are ints, so a port such as 443 reads directly, and a quoted
     * "443" is accepted too because nextInt parses quoted numbers.
     */
    @Expose
    @SerializedName("primary_port")
    private int primaryPort;
    @Expose
    @SerializedName("local_ip")
    private String localIp;
    @Expose
    @SerializedName("local_port")
    private int localPort;

    /**
     *
     * @return
     * The url
     */
    public String getUrl() {
        return url;
    }

    /**
     *
     * @param url
     * The url
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     *
     * @return
     * The contentType
     */
    public String getContentType() {
        return contentType;
    }

    /**
     *
     * @param contentType
     * The content_type
     */
    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     *
     * @return
     * The httpCode
     */
    public int getHttpCode() {
        return httpCode;
    }

    /**
     *
     * @param httpCode
     * The http_code
     */
    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    /**
     *
     * @return
     * The headerSize
     */
    public int getHeaderSize() {
        return headerSize;
    }

    /**
     *
     * @param headerSize
     * The header_size
     */
    public void setHeaderSize(int headerSize) {
        this.headerSize = headerSize;
    }

    /**
     *
     * @return
     * The requestSize
     */
    public int getRequestSize() {
        return requestSize;
    }

    /**
     *
     * @param requestSize
     * The request_size
     */
    public void setRequestSize(int requestSize) {
        this.requestSize = requestSize;
    }

    /**
     *
     * @return
     * The filetime
     */
    public int getFiletime() {
        return filetime;
    }

    /**
     *
     * @param filetime
     * The filetime
     */
    public void setFiletime(int filetime) {
        this.filetime = filetime;
    }

    /**
     *
     * @return
     * The sslVerifyResult
     */
    public int getSslVerifyResult() {
        return sslVerifyResult;
    }

    /**
     *
     * @param sslVerifyResult
     * The ssl_verify_result
     */
    public void setSslVerifyResult(int sslVerifyResult) {
        this.sslVerifyResult = sslVerifyResult;
    }

    /**
     *
     * @return
     * The redirectCount
     */
    public int getRedirectCount() {
        return redirectCount;
    }

    /**
     *
     * @param redirectCount
     * The redirect_count
     */
    public void setRedirectCount(int redirectCount) {
        this.redirectCount = redirectCount;
    }

    /**
     *
     * @return
     * The totalTime
     */
    public float getTotalTime() {
        return totalTime;
    }

    /**
     *
     * @param totalTime
     * The total_time
     */
    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    /**
     *
     * @return
     * The namelookupTime
     */
    public float getNamelookupTime() {
        return namelookupTime;
    }

    /**
     *
     * @param namelookupTime
     * The namelookup_time
     */
    public void setNamelookupTime(float namelookupTime) {
        this.namelookupTime = namelookupTime;
    }

    /**
     *
     * @return
     * The connectTime
     */
    public float getConnectTime() {
        return connectTime;
    }

    /**
     *
     * @param connectTime
     * The connect_time
     */
    public void setConnectTime(float connectTime) {
        this.connectTime = connectTime;
    }

    /**
     *
     * @return
     * The pretransferTime
     */
    public float getPretransferTime() {
        return pretransferTime;
    }

    /**
     *
     * @param pretransferTime
     * The pretransfer_time
     */
    public void setPretransferTime(float pretransferTime) {
        this.pretransferTime = pretransferTime;
    }

    /**
     *
     * @return
     * The sizeUpload
     */
    public int getSizeUpload() {
        return sizeUpload;
    }

    /**
     *
     * @param sizeUpload
     * The size_upload
     */
    public void setSizeUpload(int sizeUpload) {
        this.sizeUpload = sizeUpload;
    }

    /**
     *
     * @return
     * The sizeDownload
     */
    public int getSizeDownload() {
        return sizeDownload;
    }

    /**
     *
     * @param sizeDownload
     * The size_download
     */
    public void setSizeDownload(int sizeDownload) {
        this.sizeDownload = sizeDownload;
    }

    /**
     *
     * @return
     * The speedDownload
     */
    public int getSpeedDownload() {
        return speedDownload;
    }

    /**
     *
     * @param speedDownload
     * The speed_download
     */
    public void setSpeedDownload(int speedDownload) {
        this.speedDownload = speedDownload;
    }

    /**
     *
     * @return
     * The speedUpload
     */
    public int getSpeedUpload() {
        return speedUpload;
    }

    /**
     *
     * @param speedUpload
     * The speed_upload
     */
    public void setSpeedUpload(int speedUpload) {
        this.speedUpload = speedUpload;
    }

    /**
     *
     * @return
     * The downloadContentLength
     */
    public int getDownloadContentLength() {
        return downloadContentLength;
    }

    /**
     *
     * @param downloadContentLength
     * The download_content_length
     */
    public void setDownloadContentLength(int downloadContentLength) {
        this.downloadContentLength = downloadContentLength;
    }

    /**
     *
     * @return
     * The uploadContentLength
     */
    public int getUploadContentLength() {
        return uploadContentLength;
    }

    /**
     *
     * @param uploadContentLength
     * The upload_content_length
     */
    public void setUploadContentLength(int uploadContentLength) {
        this.uploadContentLength = uploadContentLength;
    }

    /**
     *
     * @return
     * The starttransferTime
     */
    public float getStarttransferTime() {
        return starttransferTime;
    }

    /**
     *
     * @param starttransferTime
     * The starttransfer_time
     */
    public void setStarttransferTime(float starttransferTime) {
        this.starttransferTime = starttransferTime;
    }

    /**
     *
     * @return
     * The redirectTime
     */
    public float getRedirectTime() {
        return redirectTime;
    }

    /**
     *
     * @param redirectTime
     * The redirect_time
     */
    public void setRedirectTime(float redirectTime) {
        this.redirectTime = redirectTime;
    }

    /**
     *
     * @return
     * The redirectUrl
     */
    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     *
     * @param redirectUrl
     * The redirect_url
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     *
     * @return
     * The primaryIp
     */
    public String getPrimaryIp() {
        return primaryIp;
    }

    /**
     *
     * @param primaryIp
     * The primary_ip
     */
    public void setPrimaryIp(String primaryIp) {
        this.primaryIp = primaryIp;
    }

    /**
     *
     * @return
     * The certinfo
     */
    public List<Object> getCertinfo() {
        // Returns the held list itself, so a caller that adds or removes elements changes this
        // object's state.
        return certinfo;
    }

    /**
     *
     * @param certinfo
     * The certinfo
     */
    public void setCertinfo(List<Object> certinfo) {
        // Stores the given reference as is, so later changes to the caller's list show here, and a
        // null argument makes toString print certinfo=null.
        this.certinfo = certinfo;
    }

    /**
     *
     * @return
     * The primaryPort
     */
    public int getPrimaryPort() {
        return primaryPort;
    }

    /**
     *
     * @param primaryPort
     * The primary_port
     */
    public void setPrimaryPort(int primaryPort) {
        this.primaryPort = primaryPort;
    }

    /**
     *
     * @return
     * The localIp
     */
    public String getLocalIp() {
        return localIp;
    }

    /**
     *
     * @param localIp
     * The local_ip
     */
    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    /**
     *
     * @return
     * The localPort
     */
    public int getLocalPort() {
        return localPort;
    }

    /**
     *
     * @param localPort
     * The local_port
     */
    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order; strings are quoted, and the list uses its own
        // toString, so an empty certinfo prints as certinfo=[].
        return "TransferInfo{" +
                "url='" + url + '\'' +
                ", contentType='" + contentType + '\'' +
                ", httpCode=" + httpCode +
                ", headerSize=" + headerSize +
                ", requestSize=" + requestSize +
                ", filetime=" + filetime +
                ", sslVerifyResult=" + sslVerifyResult +
                ", redirectCount=" + redirectCount +
                ", totalTime=" + totalTime +
                ", namelookupTime=" + namelookupTime +
                ", connectTime=" + connectTime +
                ", pretransferTime=" + pretransferTime +
                ", sizeUpload=" + sizeUpload +
                ", sizeDownload=" + sizeDownload +
                ", speedDownload=" + speedDownload +
                ", speedUpload=" + speedUpload +
                ", downloadContentLength=" + downloadContentLength +
                ", uploadContentLength=" + uploadContentLength +
                ", starttransferTime=" + starttransferTime +
                ", redirectTime=" + redirectTime +
                ", redirectUrl='" + redirectUrl + '\'' +
                ", primaryIp='" + primaryIp + '\'' +
                ", certinfo=" + certinfo +
                ", primaryPort=" + primaryPort +
                ", localIp='" + localIp + '\'' +
                ", localPort=" + localPort +
                '}';
    }
}
