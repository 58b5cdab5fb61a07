package model;

/** One stored ad template: the row of the template table. */
public class TemplateEntry {
    public String rit;
    public String id;
    public String md5;
    public String url;
    public String data;
    public String version;
    public Long updateTime;
}
