/*
 * Turns a DOM Node into a String through a native library call; getTransformer fetches a
 * Transformer the same way.
 */
package com.ralmetra.utils;

import com.bangcle.andJni.JniLib1554947135;

import javax.xml.transform.Transformer;

import org.w3c.dom.Node;

public class XMLUtil {

    private static final String TAG = XMLUtil.class.getSimpleName();

    private static Transformer getTransformer() {
        return (Transformer) JniLib1554947135.cL(236);
    }

    public static String getXML(Node doc) {
        return (String) JniLib1554947135.cL(doc, 237);
    }
}
