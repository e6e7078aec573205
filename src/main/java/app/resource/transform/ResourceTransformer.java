/*
 * Maps one resource to another, given decoding options.
 */
package app.resource.transform;

import app.multitype.Resource;

import image.options.Options;

public interface ResourceTransformer {
    Resource transform(Resource resource, Options options);
}
