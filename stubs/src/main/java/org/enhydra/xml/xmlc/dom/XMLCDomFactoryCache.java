/*
 * Stand-in written for this project: hands out one shared instance per DOM factory class, for the
 * static fields of the compiled page classes.
 */
package org.enhydra.xml.xmlc.dom;

import java.util.HashMap;
import java.util.Map;

public class XMLCDomFactoryCache {

    private static final Map<Class<?>, XMLCDomFactory> factories = new HashMap<>();

    /** The instance of the factory class, made with its no-arg constructor on first use. */
    public static synchronized XMLCDomFactory getFactory(Class<?> factoryClass) {
        XMLCDomFactory factory = factories.get(factoryClass);
        if (factory == null) {
            try {
                factory = (XMLCDomFactory) factoryClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + factoryClass.getName(), e);
            }
            factories.put(factoryClass, factory);
        }
        return factory;
    }
}
