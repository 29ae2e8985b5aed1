// Stand-in for okhttp3.MediaType under the name net.MediaType: a subtype of q5.n_2.
package net;

public class MediaType extends q5.n_2 {
    public MediaType(okhttp3.MediaType real) {
        super(real);
    }
}
