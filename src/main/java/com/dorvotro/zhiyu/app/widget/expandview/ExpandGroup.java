/*
 * Holds a named group of SpanInfo entries, each marking a range of text by start and end offsets
 * and tagged with a LinkType. A SpanInfo is filled through one of two constructors: one keeps
 * plain text, the other a title and url, and the fields it doesn't take stay null. SpanInfo has no
 * setters, so its values are fixed once it is built.
 */
package com.dorvotro.zhiyu.app.widget.expandview;

import java.util.List;

public class ExpandGroup {

    private String           name;
    private List<SpanInfo> items;

    public String getName() {
        return name;
    }

    public List<SpanInfo> getItems() {
        return items;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the caller's list reference as it is given.
     */
    public void setItems(List<SpanInfo> items) {
        this.items = items;
    }

    public static class SpanInfo {
        private int start;
        private int end;
        private String text;

        private String title;
        private String url;
        private LinkType type;

        public SpanInfo(int start, int end, String text, LinkType type) {
            this.start = start;
            this.end = end;
            this.text = text;
            this.type = type;
        }

        public int getEnd() {
            return end;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public int getStart() {
            return start;
        }


        public LinkType getType() {
            return type;
        }

        public String getText() {
            return text;
        }

        public SpanInfo(int start, int end, String title, String url, LinkType type) {
            this.start = start;
            this.end = end;
            this.title = title;
            this.url = url;
            this.type = type;
        }
    }
}
