/*
 * Decodes a GIF resource into one full-size ARGB bitmap per frame, drawn over a canvas kept across
 * frames, and plays them by reposting a Runnable on the view. setGif drops the old frames and
 * shows frame 0; play loops only when there are two or more frames. frames and delays are parallel
 * lists: delays.get(i) is how long frame i stays on screen, in milliseconds.
 */
package com.talsaria.xgx.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 播放GIF资源的控件：setGif 解码资源的每一帧，play 按帧延时循环显示，releaseBitmap 释放帧图。
 */
public class GifView extends ImageView {
	private final List<Bitmap> frames = new ArrayList<Bitmap>();
	private final List<Integer> delays = new ArrayList<Integer>();
	private int index;

	/**
	 * Advances to the next frame, wrapping to 0 after the last, and schedules itself again with
	 * that frame's delay. It stops once the lists are emptied.
	 */
	private final Runnable nextFrame = new Runnable() {
		@Override
		public void run() {
			if (frames.isEmpty()) {
				return;
			}
			index = (index + 1) % frames.size();
			setImageBitmap(frames.get(index));
			postDelayed(this, delays.get(index));
		}
	};

	public GifView(Context context) {
		super(context);
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 解码GIF资源，显示第一帧
	 */
	public void setGif(int resId) {
		releaseBitmap();
		InputStream is = getResources().openRawResource(resId);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = is.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
			decode(out.toByteArray());
		} catch (IOException e) {
			// On a read failure nothing is decoded, so the view stays blank after releaseBitmap.
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException ignore) {
			}
		}
		index = 0;
		if (!frames.isEmpty()) {
			setImageBitmap(frames.get(0));
		}
	}

	/**
	 * 从第一帧开始循环播放
	 */
	public void play() {
		removeCallbacks(nextFrame);
		if (frames.size() > 1) {
			index = 0;
			setImageBitmap(frames.get(0));
			postDelayed(nextFrame, delays.get(0));
		}
	}

	public void releaseBitmap() {
		removeCallbacks(nextFrame);
		// Clears the drawable before recycling, so the view never draws a recycled bitmap.
		setImageDrawable(null);
		for (Bitmap bitmap : frames) {
			bitmap.recycle();
		}
		frames.clear();
		delays.clear();
	}

	private void decode(byte[] d) {
		// Width and height are little-endian at bytes 6 and 8, and the packed flags at byte 10.
		// When bit 0x80 is set, a table of 2 << (flags & 7) colours follows: 7 gives 256 entries,
		// or 768 bytes.
		int w = u16(d, 6), h = u16(d, 8), flags = d[10] & 0xff;
		int p = 13;
		int[] globalColors = null;
		if ((flags & 0x80) != 0) {
			globalColors = colors(d, p, 2 << (flags & 7));
			p += 3 * (2 << (flags & 7));
		}
		int[] canvas = new int[w * h];
		int delay = 100, transparent = -1, dispose = 0;
		while (p < d.length) {
			int block = d[p++] & 0xff;
			if (block == 0x21) { // 扩展块，只读图形控制扩展
				if ((d[p] & 0xff) == 0xF9) {
					// p points at the 0xF9 label and p + 1 at its size byte, so the packed byte is
					// at p + 2. The delay is in hundredths of a second, so 5 becomes 50 ms.
					int f = d[p + 2] & 0xff;
					dispose = (f >> 2) & 7;
					delay = u16(d, p + 3) * 10;
					transparent = (f & 1) != 0 ? d[p + 5] & 0xff : -1;
				}
				p = subBlocks(d, p + 1, null);
			} else if (block == 0x2C) { // 图像
				int ix = u16(d, p), iy = u16(d, p + 2), iw = u16(d, p + 4), ih = u16(d, p + 6);
				int f = d[p + 8] & 0xff;
				p += 9;
				int[] ct = globalColors;
				if ((f & 0x80) != 0) {
					ct = colors(d, p, 2 << (f & 7));
					p += 3 * (2 << (f & 7));
				}
				int minCode = d[p++] & 0xff;
				ByteArrayOutputStream data = new ByteArrayOutputStream();
				p = subBlocks(d, p, data);
				byte[] pixels = lzw(data.toByteArray(), minCode, iw * ih);
				// Disposal 3 restores the canvas after this frame, so a copy is taken before
				// drawing.
				int[] saved = dispose == 3 ? canvas.clone() : null;
				int[] rows = rowOrder(ih, (f & 0x40) != 0);
				for (int i = 0; i < ih; i++) {
					int y = iy + rows[i];
					for (int j = 0; j < iw; j++) {
						int c = pixels[i * iw + j] & 0xff;
						int x = ix + j;
						// Transparent pixels, indices beyond the colour table and pixels past the
						// screen edge leave the canvas as it is.
						if (c != transparent && ct != null && c < ct.length && x < w && y < h) {
							canvas[y * w + x] = ct[c];
						}
					}
				}
				// createBitmap copies the pixels, so later changes to canvas do not alter this
				// frame. Each frame costs w * h * 4 bytes, so 100 x 100 is 40000.
				frames.add(Bitmap.createBitmap(canvas, w, h, Bitmap.Config.ARGB_8888));
				delays.add(delay > 0 ? delay : 100);
				// Disposal 2 clears only this frame's rectangle to transparent, after the snapshot
				// has been taken.
				if (dispose == 2) {
					for (int y = iy; y < Math.min(h, iy + ih); y++) {
						for (int x = ix; x < Math.min(w, ix + iw); x++) {
							canvas[y * w + x] = 0;
						}
					}
				} else if (saved != null) {
					canvas = saved;
				}
				delay = 100;
				transparent = -1;
				dispose = 0;
			} else { // 0x3B 结束
				break;
			}
		}
	}

	private static int u16(byte[] d, int p) {
		return (d[p] & 0xff) | (d[p + 1] & 0xff) << 8;
	}

	private static int[] colors(byte[] d, int p, int n) {
		int[] c = new int[n];
		for (int i = 0; i < n; i++, p += 3) {
			c[i] = 0xff000000 | (d[p] & 0xff) << 16 | (d[p + 1] & 0xff) << 8 | (d[p + 2] & 0xff);
		}
		return c;
	}

	/** 读数据子块直到长度为0的块，返回其后的位置 */
	private static int subBlocks(byte[] d, int p, ByteArrayOutputStream out) {
		while (p < d.length) {
			int n = d[p++] & 0xff;
			if (n == 0) {
				break;
			}
			if (out != null) {
				out.write(d, p, Math.min(n, d.length - p));
			}
			p += n;
		}
		return p;
	}

	/** 交错存储时各行的实际行号 */
	private static int[] rowOrder(int h, boolean interlaced) {
		// Interlaced rows are stored in four passes. For h = 5 the result is 0, 4, 2, 1, 3, so
		// stored row 1 belongs at row 4.
		int[] rows = new int[h];
		int n = 0;
		int[][] passes = interlaced ? new int[][] { { 0, 8 }, { 4, 8 }, { 2, 4 }, { 1, 2 } } : new int[][] { { 0, 1 } };
		for (int[] pass : passes) {
			for (int r = pass[0]; r < h; r += pass[1]) {
				rows[n++] = r;
			}
		}
		return rows;
	}

	/** GIF 的变长 LZW 解码，得到 count 个颜色索引 */
	private static byte[] lzw(byte[] data, int minCode, int count) {
		byte[] out = new byte[count];
		// Codes are read low bit first, starting at minCode + 1 bits and growing by one bit when
		// the next free code reaches a power of two, up to 12 bits. Example: minCode 2 gives clear
		// 4, end 5, first free code 6 and 3-bit codes, widening to 4 bits when next reaches 8. If
		// the data runs out, the method returns early and the remaining indices stay 0.
		int clear = 1 << minCode, end = clear + 1;
		short[] prefix = new short[4096];
		byte[] suffix = new byte[4096];
		byte[] stack = new byte[4097];
		for (int i = 0; i < clear; i++) {
			suffix[i] = (byte) i;
		}
		int size = minCode + 1, mask = (1 << size) - 1, next = clear + 2, old = -1, first = 0;
		int bits = 0, nbits = 0, pos = 0, n = 0;
		while (n < count) {
			while (nbits < size) {
				if (pos >= data.length) {
					return out;
				}
				bits |= (data[pos++] & 0xff) << nbits;
				nbits += 8;
			}
			int code = bits & mask;
			bits >>>= size;
			nbits -= size;
			if (code == clear) {
				size = minCode + 1;
				mask = (1 << size) - 1;
				next = clear + 2;
				old = -1;
				continue;
			}
			if (code == end) {
				break;
			}
			if (old == -1) {
				out[n++] = suffix[code];
				old = first = code;
				continue;
			}
			int in = code, sp = 0;
			// A code not yet in the table stands for the previous string plus that string's first
			// byte, so that byte is pushed first and decoding continues from old.
			if (code >= next) {
				stack[sp++] = (byte) first;
				code = old;
			}
			// Walks the chain back to a root code, pushing suffixes, so the stack holds the string
			// reversed and is popped in order below.
			while (code > end) {
				stack[sp++] = suffix[code];
				code = prefix[code];
			}
			first = suffix[code] & 0xff;
			stack[sp++] = (byte) first;
			if (next < 4096) {
				prefix[next] = (short) old;
				suffix[next] = (byte) first;
				next++;
				if ((next & mask) == 0 && next < 4096) {
					size++;
					mask = (1 << size) - 1;
				}
			}
			old = in;
			while (sp > 0 && n < count) {
				out[n++] = stack[--sp];
			}
		}
		return out;
	}
}
