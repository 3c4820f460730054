/*
 * Packs several small roles into one class: kind picks the role, and target and number mean
 * something different in each. Roles include hashing a salt and address into number bytes through
 * a Hasher, a byte trie of MetadataStore nodes whose longest path is kept in number, reading
 * variable-length integers from a ByteBuf while number counts bytes read, compressing a bitmap
 * with target as format and number as quality, requesting a billing override chosen by number, and
 * stepping a stories view. Each method casts target to the type its role expects.
 */
package app.tasks;

import bytes.BytesResource;

import failures.ParseFailure;
import failures.ReadFailure;
import failures.BoundsFailure;
import failures.FormatFailure;
import failures.TruncatedFailure;
import failures.UnknownFailure;

import results.ResultEvent;
import app.profile.ResultListener;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import androidx.concurrent.futures.k_2;

import com.android.billingclient.api.t_2;
import com.android.billingclient.api.u_2;
import com.android.billingclient.api.z_2;
import com.bumptech.glide.b_2;
import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.google.android.gms.internal.play_billing.zzad;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InterruptedIOException;

import jp.shts.android.storiesprogressview.R$color;

import mironor.scanner.docs.year_end_review.ui.YerActivity;

import reflect.adapter.AdManagerRequestFactory;

import org.apache.lucene.util.packed.J_2;

import resource.Resource;
import options.Options;
import views.ViewHandler;
import transcode.Sink;

import transport.flow.TransportBuffer;
import image.format.MetadataStore;
import image.format.ImageFormat;
import app.iap.cache.CloseUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ralbetro.ui.YerStoriesListener;
import databinding.YerBinding;
import stories.StoriesProgressView;
import stories.StoryProgressItem;
import stories.ProgressListener;
import buffers.ByteBuf;
import streams.StreamReader;
import hashing.Hasher;
import hashing.KeyedHasher;
import sponge.HasherBase;
import sponge.HasherImpl;
import hashfactory.HasherFactory;
import digests.Digest;

public final class TaggedHandler implements ResultListener, CallbackToFutureAdapter$Resolver,
                                             Sink, ViewHandler {

    public int kind;

    public Object target;

    public int number;

    @Override

    public void onCleared() {
    }

    /**
     * Requires salt to be exactly number bytes and key exactly 32 bytes, then hashes both through
     * computeHash with 3 as keyLengthByte, giving number output bytes.
     */
    public final byte[] deriveKey(byte[] salt, byte[] key) {
        if (salt.length != number) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (key.length != 32) {
            throw new IllegalArgumentException("wrong address length");
        }
        return computeHash(3, salt, key);
    }

    /**
     * Walks down from the root through one child per byte of every key in turn, creating missing
     * children, so several arrays form one path: keys {1,2} and {3} reach the same node as the
     * single key {1,2,3}, with path length 3.
     */
    public void insert(ImageFormat header, byte[]... keys) {
        MetadataStore node = (MetadataStore) target;
        int maxKeyLength = 0;
        for (byte[] key : keys) {
            for (byte singleKey : key) {
                MetadataStore childNode = (MetadataStore) node.entries.get(singleKey);
                if (childNode == null) {
                    childNode = new MetadataStore();
                    node.entries.put(singleKey, childNode);
                }
                node = childNode;
                maxKeyLength++;
            }
        }
        // Each node holds at most one value, so a repeated path throws; nodes created on the way
        // to it stay in the trie.
        if (node.value != null) {
            throw new IllegalStateException("Value already set for this trie node");
        }
        node.value = header;
        number = Math.max(number, maxKeyLength);
    }

    /**
     * Absorbs the number encoded by CloseUtils.toBytes, then salt, then address, into the one
     * Hasher held in target, so calls on the same handler must not interleave.
     */
    public final byte[] computeHash(int keyLengthByte, byte[] salt, byte[] address) {
        byte[] keyLengthBytes = CloseUtils.toBytes(number, keyLengthByte);
        ((Hasher) target).update(0, keyLengthBytes.length, keyLengthBytes);
        ((Hasher) target).update(0, salt.length, salt);
        ((Hasher) target).update(0, address.length, address);
        byte[] output = new byte[number];
        Hasher builder = (Hasher) target;
        if (builder instanceof KeyedHasher) {
            HasherBase keyedHasher = (HasherImpl) (KeyedHasher) builder;
            // Padding happens only if the keyed hasher is not already squeezing; the squeeze
            // length is in bits, so number 32 asks for 256 bits.
            if (!keyedHasher.squeezing) {
                keyedHasher.padBits(15, 4);
            }
            keyedHasher.squeeze(output, ((long) number) * 8, 0);
            keyedHasher.init(keyedHasher.outputLength);
        } else {
            builder.finish(0, output);
        }
        return output;
    }

    /**
     * Returns the value on the longest prefix of key that has one, starting from the root's value
     * and stopping at the first missing child. Example: with R at the root and V at {1,2}, key
     * {1,2,5} returns V, key {1} returns R, and an empty key returns R, which may be null.
     */
    public Object lookup(byte[] key) {
        MetadataStore node = (MetadataStore) target;
        Object result = node.value;
        for (byte byteElement : key) {
            node = (MetadataStore) node.entries.get(byteElement);
            if (node == null) {
                break;
            }
            Object currentValue = node.value;
            if (currentValue != null) {
                result = currentValue;
            }
        }
        return result;
    }

    @Override
    public boolean perform(View v) {
        ((BottomSheetBehavior) target).J(number);
        return true;
    }

    /**
     * Steps the stories view by one item: with reversing set it goes back and clears reversing,
     * otherwise it starts the next item or sets finished after the last, then clears paused. The
     * activity is kept in step through currentIndex and storyTexts.
     */
    public final void advance() {
        StoriesProgressView progressView = (StoriesProgressView) target;
        if (progressView.reversing) {
            ProgressListener listener = progressView.listener;
            if (listener != null) {
                YerActivity yerActivity = ((YerStoriesListener) listener).activity;
                // currentIndex moves back only when it is at least 1; the pre-decrement inside the
                // storyImageUrls index means the text lookup below uses the same new index.
                if (yerActivity.currentIndex - 1 >= 0) {
                    o_2 requestManager = b_2.b(yerActivity).c(yerActivity);
                    m_2 requestBuilder = (m_2) requestManager.e(yerActivity.storyImageUrls[--yerActivity.currentIndex]).i();
                    ImageView imageView = yerActivity.image;
                    if (imageView == null) {
                        Intrinsics.E("image");
                        throw null;
                    }
                    requestBuilder.F(imageView);
                    YerBinding yerBinding = yerActivity.binding;
                    if (yerBinding == null) {
                        Intrinsics.E("binding");
                        throw null;
                    }
                    String a2Str = yerActivity.storyTexts[yerActivity.currentIndex];
                    yerBinding.storyText.setText(a2Str);
                }
            }
            StoriesProgressView progressView2 = (StoriesProgressView) target;
            int j = progressView2.current;
            // Above 0, the previous bar is reset and current is decremented before starting it; at
            // 0 the current item is started again.
            if (j - 1 >= 0) {
                StoryProgressItem progressItem = (StoryProgressItem) progressView2.stories.get(j - 1);
                int progressSecondaryColor = R$color.progress_secondary;
                View view = progressItem.view;
                view.setBackgroundResource(progressSecondaryColor);
                view.setVisibility(View.VISIBLE);
                Animation animation = progressItem.animation;
                if (animation != null) {
                    // Android's Animation.cancel reports the end to an attached listener, so the
                    // listener is detached first to keep it from reacting to this reset.
                    animation.setAnimationListener(null);
                    progressItem.animation.cancel();
                }
                StoriesProgressView progressView3 = (StoriesProgressView) target;
                ((StoryProgressItem) progressView3.stories.get(--progressView3.current)).start();
            } else {
                ((StoryProgressItem) progressView2.stories.get(j)).start();
            }
            ((StoriesProgressView) target).reversing = false;
        } else {
            // The last valid index is size - 1: with 3 stories and current 2, j is 3 and the view
            // is marked finished.
            int j = progressView.current + 1;
            if (j <= progressView.stories.size() - 1) {
                ProgressListener listener = ((StoriesProgressView) target).listener;
                if (listener != null) {
                    YerActivity yerActivity = ((YerStoriesListener) listener).activity;
                    o_2 requestManager = b_2.g(yerActivity);
                    m_2 requestBuilder = (m_2) requestManager.e(yerActivity.storyImageUrls[++yerActivity.currentIndex]).i();
                    ImageView imageView = yerActivity.image;
                    if (imageView == null) {
                        Intrinsics.E("image");
                        throw null;
                    }
                    requestBuilder.F(imageView);
                    YerBinding yerBinding = yerActivity.binding;
                    if (yerBinding == null) {
                        Intrinsics.E("binding");
                        throw null;
                    }
                    String a2Str = yerActivity.storyTexts[yerActivity.currentIndex];
                    yerBinding.storyText.setText(a2Str);
                }
                ((StoryProgressItem) ((StoriesProgressView) target).stories.get(j)).start();
            } else {
                StoriesProgressView progressView2 = (StoriesProgressView) target;
                progressView2.finished = true;
                ProgressListener listener = progressView2.listener;
                if (listener != null) {
                    listener.getClass();
                }
            }
            ((StoriesProgressView) target).paused = false;
        }
    }

    /**
     * Reads an integer whose width is set by its first byte: leading zero bits count the extra
     * bytes, and the bits after the first set bit begin the value. Example: 0x41 has one leading
     * zero, so one byte follows; masked to 0x01 and joined big-endian with 0x02 it gives 0x0102,
     * 258, and number grows by 2.
     */
    public long readVarLong(StreamReader reader) throws ParseFailure, ReadFailure, BoundsFailure, FormatFailure, TruncatedFailure, UnknownFailure, EOFException, InterruptedIOException {
        byte[] buffer = ((ByteBuf) target).bytes;
        reader.readFully(buffer, 0, 1, false);
        long firstByte = ((ByteBuf) target).bytes[0] & 0xFF;
        // A zero first byte has no set bit to end the count, so Long.MIN_VALUE is returned as a
        // marker and number is unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int extraBytesCount = 0;
        // The first byte is non-zero, so the loop stops by mask 0x01 at the latest, giving at most
        // 7 extra bytes at offsets 1 to 7.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytesCount++;
        }
        firstByte &= (mask - 1);
        reader.readFully(((ByteBuf) target).bytes, 1, extraBytesCount, false);
        for (int i = 0; i < extraBytesCount; i++) {
            firstByte <<= 8;
            byte nextByte = ((ByteBuf) target).bytes[i + 1];
            firstByte += nextByte & 0xFF;
        }
        // number keeps a running total of bytes consumed across calls, first byte included.
        number += extraBytesCount + 1;
        return (long) firstByte;
    }

    @Override
    public void onResult(ResultEvent event) {
        ((AdManagerRequestFactory) target).getClass();
        ((AdManagerRequestFactory) target).getClass();
        throw null;
    }

    /**
     * Compresses the bitmap from toTransform into memory with target as the compress format and
     * number as the quality, calls b on the input only after that, and wraps the bytes in a new
     * BytesResource.
     */
    @Override
    public Resource transcode(Resource toTransform, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) toTransform.get()).compress((Bitmap.CompressFormat) target, number, byteArrayOutputStream);
        toTransform.b();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Sends the app package name and an operation name chosen from number to the client's override
     * service with a t_2 wrapping completer. 2 to 7 map to the names below and any other number to
     * QUERY_SKU_DETAILS_ASYNC; 4, for example, sends CONSUME_ASYNC. Both paths return the same
     * debug label for the future.
     */
    @Override
    public Object attachCompleter(k_2 completer) {
        u_2 billingClient = (u_2) target;
        int arrayLength = number;
        zzad service = billingClient.B;
        // This call sits outside the try, so a null service throws to the caller instead of
        // reaching the catch.
        service.getClass();
        try {
            zzad service2 = billingClient.B;
            String packageName = billingClient.z.getPackageName();
            String serviceType;
            switch (arrayLength) {
                case 2:
                    serviceType = "LAUNCH_BILLING_FLOW";
                    break;
                case 3:
                    serviceType = "ACKNOWLEDGE_PURCHASE";
                    break;
                case 4:
                    serviceType = "CONSUME_ASYNC";
                    break;
                case 5:
                    serviceType = "IS_FEATURE_SUPPORTED";
                    break;
                case 6:
                    serviceType = "START_CONNECTION";
                    break;
                case 7:
                    serviceType = "QUERY_PRODUCT_DETAILS_ASYNC";
                    break;
                default:
                    serviceType = "QUERY_SKU_DETAILS_ASYNC";
                    break;
            }
            t_2 callback = new t_2(completer);
            service2.zza(packageName, serviceType, callback);
            return "billingOverrideService.getBillingOverride";
        } catch (Exception exception) {
            billingClient.t(107, 28, z_2.p);
            zze.zzm("BillingClientTesting", "An error occurred while retrieving billing override.", exception);
            completer.a(0);
            return "billingOverrideService.getBillingOverride";
        }
    }

    /**
     * Kind 19 prints target and number as a format and bits-per-value pair; any other kind uses
     * Object's default form.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 19:
                return "FormatAndBits(format=" + ((J_2) target) + " bitsPerValue=" + number + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public void onTimeChanged(long j) {
    }

    @Override
    public void onRangeChanged(int attribution, int second) {
    }

    public TaggedHandler(int number, Object target, int kind) {
        this.kind = kind;
        this.number = number;
        this.target = target;
    }

    /**
     * Sets up the hashing role: kind 20, a null digest rejected before any Hasher is made, target
     * built by HasherFactory from the digest, and number as the output length.
     */
    public TaggedHandler(int number, Digest digest) {
        kind = 20;
        if (digest == null) {
            throw new NullPointerException("digest == null");
        }
        target = HasherFactory.forDigest(digest);
        this.number = number;
    }

    public TaggedHandler(Object target, int number, int kind) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }

    public TaggedHandler(Object target, int number) {
        kind = 5;
        Intrinsics.l(target, "key");
        this.target = target;
        this.number = number;
    }
    /**
     * Picks target from kind alone, leaving number 0 except for kind 8: 8 gives JPEG at quality
     * 100 for transcode, 14 an empty trie root, 18 no target, 10 p_2.SUCCESS, 11 a ByteBuf(8) for
     * readVarLong, and any other kind a TransportBuffer(8).
     */
    public TaggedHandler(int kind) {
        this.kind = kind;
        if (kind != 8) {
            if (kind != 14) {
                if (kind != 18) {
                    if (kind != 10) {
                        if (kind != 11) {
                            this.target = new TransportBuffer(8);

                            return;
                        }

                        this.target = new ByteBuf(8);

                        return;
                    }

                    this.target = com.facebook.appevents.p_2.SUCCESS;

                    return;
                }

                return;
            }

            this.target = new MetadataStore();

            return;
        }

        this.target = Bitmap.CompressFormat.JPEG;
        this.number = 100;
    }
}
