package s3;

import app.util.Resource;

import com.bumptech.glide.load.Options;

/** Turns a resource into another. */
public interface Transcoder {
    Resource decodeBuffer(Resource resource, Options options);
}
