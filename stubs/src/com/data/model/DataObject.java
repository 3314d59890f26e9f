// Stand-in for the data-model library bundled with the vendored bank SDK (com.ralmetra), which
// no registry serves: the message object its web bridge passes around.
package com.data.model;

/**
 * A message passed between the bank SDK's web page and its handlers.
 */
public class DataObject {
}
