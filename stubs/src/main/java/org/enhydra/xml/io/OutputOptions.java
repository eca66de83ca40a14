/*
 * Stand-in written for this project: the output options a page or a response sets for writing a
 * document (format, encoding, MIME type and the like). It only holds the values; the stand-in
 * server reads the MIME type and the encoding.
 */
package org.enhydra.xml.io;

public class OutputOptions {

    /** Format chosen from the document itself. */
    public static final int FORMAT_AUTO = 0;

    private boolean readOnly;
    /**
     * Only the MIME type and the encoding can be read back in this stub; the library's class also
     * has a getter for the format and for each of the other options below.
     */
    private int format = FORMAT_AUTO;
    private String encoding;
    private String mimeType;
    private String publicId;
    private String systemId;
    private int indentSize;
    private boolean prettyPrinting;
    private boolean enableXHTMLCompatibility;
    private boolean useAposEntity;
    private boolean preserveSpace;
    private boolean omitXMLHeader;
    private boolean omitDocType;
    private boolean omitEncoding;
    private boolean dropHtmlSpanIds;
    private boolean omitAttributeCharEntityRefs;

    /** Makes every later setter call fail. */
    public void markReadOnly() {
        readOnly = true;
    }

    public String getMIMEType() {
        return mimeType;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setFormat(int format) {
        checkWritable();
        this.format = format;
    }

    public void setEncoding(String encoding) {
        checkWritable();
        this.encoding = encoding;
    }

    public void setMIMEType(String mimeType) {
        checkWritable();
        this.mimeType = mimeType;
    }

    public void setPublicId(String publicId) {
        checkWritable();
        this.publicId = publicId;
    }

    public void setSystemId(String systemId) {
        checkWritable();
        this.systemId = systemId;
    }

    public void setIndentSize(int indentSize) {
        checkWritable();
        this.indentSize = indentSize;
    }

    public void setPrettyPrinting(boolean prettyPrinting) {
        checkWritable();
        this.prettyPrinting = prettyPrinting;
    }

    public void setEnableXHTMLCompatibility(boolean enableXHTMLCompatibility) {
        checkWritable();
        this.enableXHTMLCompatibility = enableXHTMLCompatibility;
    }

    public void setUseAposEntity(boolean useAposEntity) {
        checkWritable();
        this.useAposEntity = useAposEntity;
    }

    public void setPreserveSpace(boolean preserveSpace) {
        checkWritable();
        this.preserveSpace = preserveSpace;
    }

    public void setOmitXMLHeader(boolean omitXMLHeader) {
        checkWritable();
        this.omitXMLHeader = omitXMLHeader;
    }

    public void setOmitDocType(boolean omitDocType) {
        checkWritable();
        this.omitDocType = omitDocType;
    }

    public void setOmitEncoding(boolean omitEncoding) {
        checkWritable();
        this.omitEncoding = omitEncoding;
    }

    public void setDropHtmlSpanIds(boolean dropHtmlSpanIds) {
        checkWritable();
        this.dropHtmlSpanIds = dropHtmlSpanIds;
    }

    public void setOmitAttributeCharEntityRefs(boolean omitAttributeCharEntityRefs) {
        checkWritable();
        this.omitAttributeCharEntityRefs = omitAttributeCharEntityRefs;
    }

    private void checkWritable() {
        if (readOnly) {
            throw new IllegalStateException("OutputOptions are read-only");
        }
    }
}
