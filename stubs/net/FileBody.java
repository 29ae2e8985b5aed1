// Stand-in for OkHttp's file RequestBody (RequestBody.create(File, MediaType)) under the name net.FileBody.
package net;

import java.io.File;

public class FileBody extends q5.u_2 {
    public FileBody(q5.n_2 mediaType, File file) {
        super(okhttp3.RequestBody.create(file, mediaType == null ? null : mediaType.real));
    }
}
