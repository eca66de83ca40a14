/*
 * Builds the destinations page from its template: it sets a random picture, fills the traveller
 * details with placeholder text and lists every stored destination as a table row. Rows are made
 * by filling the single template row, inserting a deep copy of it before the template for each
 * record, and removing the template at the end.
 */
package org.enhydra.wlh.presentation;

import com.lutris.appserver.server.httpPresentation.HttpPresentationException;
import com.lutris.dods.builder.generator.query.DataObjectException;

import java.sql.Date;

import org.enhydra.demo.wizard.data.DestinationDO;
import org.enhydra.demo.wizard.data.DestinationQuery;
import org.enhydra.wlh.Wizard;
import org.w3c.dom.Node;

public class DestinationsPresentation extends BasePO{

	public static int num = 0;

	/**
	 * Template class, loaded on the first request and reused after that.
	 */
	static Class myDestinationsHTMLClass;

	public Node handleDefault() throws HttpPresentationException {

		MyDestinationsHTML destinations = (MyDestinationsHTML) myComms.xmlcFactory
				.create(myDestinationsHTMLClass == null ? (myDestinationsHTMLClass = classForName("org.enhydra.wlh.presentation.MyDestinationsHTML"))
						: myDestinationsHTMLClass);

		// Passing null excludes no picture, so any of the list may appear.
		destinations.getElementImage1().setAttribute("src",
				((Wizard) myComms.application).randomImage(null));

		String email_param = myComms.request.getParameter("email");

		if (null == email_param) {
			email_param = "anonymous";
		}

		try {
			// The error element is dropped from the page, and the personal fields get fixed
			// placeholder values rather than request data.
			destinations.getElementError().getParentNode().removeChild(
					destinations.getElementError());
			destinations.setTextFirstname("anonymous");
			destinations.setTextSurname("nn");
			destinations.setTextAddress("nn");
			destinations.setTextEmail("nn");
			destinations.setTextTelephone("nn");

		} catch (Exception e) {
			e.printStackTrace();
		}

		DestinationQuery queryDest = new DestinationQuery();

		DestinationDO[] destinationArray = null;

		try {
			// If the query throws, the array stays null and the template row is left in the page
			// unchanged.
			destinationArray = queryDest.getDOArray();

		} catch (Exception e) {
			e.printStackTrace();
		}

		if (destinationArray != null) {
			Node rows = destinations.getElementRowRepeat();
			
			// With no records, the template row is removed so that no empty row shows.
			if (destinationArray.length == 0) {
				rows.getParentNode().removeChild(rows);
			}
			
			else {
				for (int i = 0; i < destinationArray.length; i++) {

					try {
						String id = destinationArray[i].getId();
						String payment = destinationArray[i].getPayment();
						String transportation = destinationArray[i]
								.getTransportation();
						Date startDate = destinationArray[i].getStartDate();
						Date endDate = destinationArray[i].getEndDate();

						destinations.setTextDestination(id);
						destinations.setTextPayment(payment);
						destinations.setTextMeans(transportation);
						destinations.setTextWhenEnds(endDate.toString());
						destinations.setTextWhenStarts(startDate.toString());

					} catch (DataObjectException dodsEx) {
						dodsEx.printStackTrace();
					}
					
					// cloneNode(true) copies the row with the text just set. Inserting before the
					// template keeps query order: records A then B end up as rows A, B above the
					// template.
					rows.getParentNode().insertBefore(rows.cloneNode(true), rows);
				}

				// The template still holds the last record's values, so it is removed to avoid a
				// duplicate row.
				rows.getParentNode().removeChild(rows);
			}
		}

		return destinations;

	}

	protected boolean loggedInUserRequired() {
		return false;
	}
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so callers need no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
