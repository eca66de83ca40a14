/*
 * Renders one workflow process as an XPIL XML document, which the framework post-processes into
 * the requested format. handleDefault connects to Shark and reads two maps: the process's variable
 * values and the declared type name of each variable. It passes both maps to createNode, which
 * builds the XML, strips namespaces and returns its DOM node. The format kept in the instance
 * field links the request parameter to the MIME type that getPostProcessingOptions reports.
 */
package org.enhydra.wlh.presentation;

import com.lutris.appserver.server.httpPresentation.HttpPresentationException;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.enhydra.shark.Shark;
import org.enhydra.shark.api.client.wfmc.wapi.WMConnectInfo;
import org.enhydra.shark.api.client.wfmodel.WfProcess;
import org.enhydra.shark.api.client.wfservice.SharkConnection;
import org.enhydra.shark.xpil.XPILBooleanDataInstanceDocument;
import org.enhydra.shark.xpil.XPILDateDataInstanceDocument;
import org.enhydra.shark.xpil.XPILDoubleDataInstanceDocument;
import org.enhydra.shark.xpil.XPILExtendedWorkflowFacilityInstanceDocument;
import org.enhydra.shark.xpil.XPILLongDataInstanceDocument;
import org.enhydra.shark.xpil.XPILMainWorkflowProcessInstanceDocument;
import org.enhydra.shark.xpil.XPILManualActivityInstanceDocument;
import org.enhydra.shark.xpil.XPILStringDataInstanceDocument;
import org.enhydra.xml.io.OutputOptions;
import org.w3c.dom.Node;

public class DocumentPresentation extends BasePO{

    /**
     * Output format for this instance: fop-pdf unless the request names another non-empty one.
     */
    String  format = "fop-pdf";
    
    public Node handleDefault() throws HttpPresentationException {
        String pro_Id = myComms.request.getParameter("pro_id");
	String newformat = myComms.request.getParameter("format");
	// An empty or absent parameter leaves the previous value in place.
	if(newformat != null && !newformat.equals("")) format = newformat;
        
        SharkConnection sc = null;
        try {
            sc = Shark.getInstance().getSharkConnection();
            // Connects as the fixed user from getUsername, with the other fields empty.
            WMConnectInfo wmci = new WMConnectInfo(getUsername(), "", "", "");
            sc.connect(wmci);
            WfProcess pi = sc.getProcess(pro_Id);
            // The process context maps each variable name to its current value.
            Map m = pi.process_context();
            // The manager's signature maps each variable name to its type's class name, which
            // createNode uses to pick the XML element.
            Map c = pi.manager().context_signature();
            return createNode(pro_Id, m, c);
        } catch (Exception ex) {
            // log level 3: error
            myComms.application.getLogChannel().write(3, "", ex);
        } finally {
            // Runs after success and after failure, so an obtained connection is released either
            // way.
            if (sc != null) sc.disconnect();
        }
        // Reached only after an exception, which has already been logged.
        return null;
    }

    protected boolean loggedInUserRequired() {
	return false;
    }

    
    public OutputOptions getPostProcessingOptions()
	throws HttpPresentationException {
	OutputOptions ret = new OutputOptions();
	// With format=html the MIME type is text/xml+html; with the default it is text/xml+fop-pdf.
	ret.setMIMEType("text/xml+"+format);
	return ret;
    }

    protected String getUsername(){
        return "anonymous";
    }
    
    protected Node createNode(String pro_Id, Map m, Map c) {
        XPILExtendedWorkflowFacilityInstanceDocument tws = XPILExtendedWorkflowFacilityInstanceDocument.Factory.newInstance();
        tws.addNewExtendedWorkflowFacilityInstance();
        XPILExtendedWorkflowFacilityInstanceDocument.ExtendedWorkflowFacilityInstance ins = tws.getExtendedWorkflowFacilityInstance();
        
        XPILMainWorkflowProcessInstanceDocument.MainWorkflowProcessInstance p = ins.addNewMainWorkflowProcessInstance();
        p.setId(pro_Id);
        
        // Every document gets one manual activity with the fixed id 1.
        XPILManualActivityInstanceDocument.ManualActivityInstance a = ins.addNewManualActivityInstance();
        a.setId("1");
        
        Iterator iter = m.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry element = (Map.Entry) iter.next();
            String varName = (String) element.getKey();
            Object varValue = element.getValue();
            // A variable missing from the signature yields null here, which matches none of the
            // branches below, so that variable is left out.
            String varType = (String)c.get(varName);
            
            // Only String, Double, Boolean, Long and Date variables are written; values of any
            // other declared type are skipped.
            if ("java.lang.String".equals(varType)) {
                XPILStringDataInstanceDocument.StringDataInstance nsdi = ins.addNewStringDataInstance();
                nsdi.setId(varName);
                nsdi.setValue((String)varValue);
            } else if ("java.lang.Double".equals(varType)) {
                XPILDoubleDataInstanceDocument.DoubleDataInstance nddi = ins.addNewDoubleDataInstance();
                nddi.setId(varName);
                nddi.setValue(((Double)varValue).doubleValue());
            } else if ("java.lang.Boolean".equals(varType)) {
                XPILBooleanDataInstanceDocument.BooleanDataInstance nbdi = ins.addNewBooleanDataInstance();
                nbdi.setId(varName);
                nbdi.setValue(((Boolean)varValue).booleanValue());
            } else if ("java.lang.Long".equals(varType)) {
                XPILLongDataInstanceDocument.LongDataInstance nldi = ins.addNewLongDataInstance();
                nldi.setId(varName);
                nldi.setValue(((Long)varValue).longValue());
            } else if ("java.util.Date".equals(varType)) {
                XPILDateDataInstanceDocument.DateDataInstance nddi = ins.addNewDateDataInstance();
                nddi.setId(varName);
                // The XML date element takes a Calendar, so the Date is wrapped in one for the
                // default time zone.
                Calendar date = Calendar.getInstance();
                date.setTime((Date)varValue);
                nddi.setValue(date);
            }
        }
        
        XmlCursor cursor = ins.newCursor();
        
        // Walks every token so that elements get unqualified names and the output carries no
        // namespace.
        while (cursor.hasNextToken())
        {
            if (cursor.isNamespace())
            {
                // removeXml takes the namespace token away and leaves the cursor at what followed,
                // so the loop continues without advancing.
                cursor.removeXml(); 
                continue;
            }
            else if (cursor.isStart())
            {
                String s = cursor.getName().getLocalPart();
                // Keeps only the local name, so a qualified StringDataInstance element becomes
                // plain StringDataInstance.
                cursor.setName(new QName(s));
            }
            cursor.toNextToken();
        }
        // Frees the cursor's resources once the walk ends.
        cursor.dispose();
        
        // Echoes the finished XML to standard output.
        System.out.println(tws.xmlText());
        
        return tws.getDomNode();
    }
}
