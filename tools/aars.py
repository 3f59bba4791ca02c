#!/usr/bin/env python3
"""Unpack the AARs in <root>/target/aars for the build.

usage: python3 tools/aars.py <root>

Writes
  <root>/target/aar-classes.jar           classes.jar + libs/*.jar of every AAR, first entry wins
  <root>/target/aar-res/<name>/res        the AAR's res/, rewritten so that aapt v1 accepts it
  <root>/target/aar-res/<name>/package.txt  package of the AAR's manifest
  <root>/target/aar-res/<name>/R.txt      the AAR's R.txt (empty if it has none)
where <name> is the AAR file name without ".aar", plus caches of the framework's resources
and of the res folder names that aapt accepts in <root>/target/aar-res/*.txt.
Each AAR's outputs carry a stamp (the AAR's sha1, this script's hash and the
framework-res.apk's size and mtime): a stamped AAR is not unpacked again, and the jar is
rebuilt only when the list of AARs and their sha1 changed. Outputs of AARs that are gone
are removed. The sha1 is computed again only when an AAR's size or mtime changed.
Environment: AAPT (default aapt), ANDROID_FRAMEWORK_RES (default Debian's framework-res.apk).
"""
import hashlib, io, os, re, shutil, subprocess, sys, tempfile, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
AAPT = os.environ.get('AAPT', 'aapt')
A = '{http://schemas.android.com/apk/res/android}'
# Values tags that aapt v1 knows.
VALUE_TAGS = {'string', 'string-array', 'array', 'integer-array', 'plurals', 'color', 'dimen',
              'drawable', 'bool', 'integer', 'fraction', 'item', 'style', 'attr',
              'declare-styleable', 'eat-comment', 'skip', 'public', 'public-padding',
              'java-symbol', 'add-resource'}
REF = re.compile(r'([@?])(\*?)android:(?:(\w+)/)?([\w.]+)')
MACRO_REF = re.compile(r'@macro/([\w.]+)')
FORMAT = re.compile(r'%(?!\d+\$)[-#+ 0,(]*\d*(?:\.\d+)?[a-zA-Z]')
SHADE = re.compile(r'_(\d{1,4})$')
BAD = object()
SIG_SCRIPT = hashlib.sha1(open(__file__, 'rb').read()).hexdigest()[:12]
if os.path.exists(FRAMEWORK):
    SIG_SCRIPT += ' %d %d' % (os.path.getsize(FRAMEWORK), int(os.path.getmtime(FRAMEWORK)))


def framework_index(cache_dir):
    """{(type, name): public?} of the framework-res.apk, cached in cache_dir."""
    st = os.stat(FRAMEWORK)
    key = '%s %d %d' % (FRAMEWORK, st.st_size, int(st.st_mtime))
    cache = os.path.join(cache_dir, 'framework-res.txt')
    if os.path.exists(cache):
        with open(cache) as f:
            lines = f.read().splitlines()
        if lines and lines[0] == key:
            return {tuple(l[2:].split('/', 1)): l[0] == 'P' for l in lines[1:]}
    out = subprocess.run([AAPT, 'dump', 'resources', FRAMEWORK], check=True,
                         capture_output=True, text=True).stdout
    index = {}
    for m in re.finditer(r'spec resource 0x\w+ android:([\w-]+)/([\w.]+): flags=(0x\w+)', out):
        index[(m[1], m[2])] = bool(int(m[3], 16) & 0x40000000)
    os.makedirs(cache_dir, exist_ok=True)
    with open(cache + '.tmp', 'w') as f:
        f.write(key + '\n' + ''.join('%s %s/%s\n' % ('P' if p else '-', t, n)
                                     for (t, n), p in sorted(index.items())))
    os.replace(cache + '.tmp', cache)
    return index


def aapt_folders(folders, cache_dir):
    """The res folder names (type and qualifiers) that aapt v1 accepts, cached in cache_dir."""
    cache, known = os.path.join(cache_dir, 'folders.txt'), {}
    if os.path.exists(cache):
        with open(cache) as f:
            known = {l[2:]: l[0] == '+' for l in f.read().splitlines()}
    todo = sorted(set(folders) - set(known))
    if todo:
        with tempfile.TemporaryDirectory() as tmp:
            with open(os.path.join(tmp, 'AndroidManifest.xml'), 'w') as f:
                f.write('<manifest package="aapt.check"/>')
            for d in todo:
                os.makedirs(os.path.join(tmp, 'res', d))
                with open(os.path.join(tmp, 'res', d, 'x.xml'), 'w') as f:
                    f.write('<resources/>')
            while todo:
                r = subprocess.run([AAPT, 'package', '-M', os.path.join(tmp, 'AndroidManifest.xml'),
                                    '-S', os.path.join(tmp, 'res'), '-I', FRAMEWORK],
                                   capture_output=True, text=True)
                m = re.search(r'invalid resource directory name: \S+ (\S+)', r.stdout + r.stderr)
                if not m or m[1] not in todo:
                    known.update((d, True) for d in todo)
                    break
                known[m[1]] = False
                todo.remove(m[1])
                shutil.rmtree(os.path.join(tmp, 'res', m[1]))
        with open(cache, 'w') as f:
            f.write(''.join('%s %s\n' % ('+' if ok else '-', d) for d, ok in sorted(known.items())))
    return {d for d in folders if known[d]}


class Sanitizer:
    """Rewrites framework references, attributes and values tags that aapt v1 rejects."""

    def __init__(self, index, macros=None):
        self.index, self.macros, self.changes = index, macros or {}, 0

    def has_attr(self, name):
        return self.index.get(('attr', name), False)

    def fix_value(self, text):
        """text with @macro/ inlined and unknown @android: colors replaced; if it
        names another framework resource that the framework lacks, BAD."""
        if not text or ('android:' not in text and '@macro/' not in text):
            return text
        for _ in range(10):
            new = MACRO_REF.sub(lambda m: self.macros.get(m[1], m[0]).strip(), text)
            if new == text:
                break
            text = new
        bad = False

        def repl(m):
            nonlocal bad
            typ, name = m[3] or 'attr', m[4]
            public = self.index.get((typ, name))
            if public or (public is not None and m[2] == '*'):
                return m[0]
            if m[1] == '@' and typ == 'color':
                shade = SHADE.search(name)
                level = 255 - min(int(shade[1]), 1000) * 255 // 1000 if shade else 128
                return '#ff%02x%02x%02x' % (level, level, level)
            bad = True
            return m[0]
        text = REF.sub(repl, text)
        return BAD if bad else text

    def fix_attrs(self, el, values_file):
        """Drops android: attributes that the framework lacks and attributes whose value
        names a missing framework resource; in layouts and other XML, @id/ becomes @+id/."""
        for k in list(el.attrib):
            if k.startswith(A) and not self.has_attr(k[len(A):]):
                del el.attrib[k]
                self.changes += 1
                continue
            v = el.attrib[k]
            nv = self.fix_value(v)
            if nv is BAD:
                del el.attrib[k]
                self.changes += 1
                continue
            if not values_file and '@id/' in nv:
                nv = nv.replace('@id/', '@+id/')
            if nv != v:
                el.attrib[k] = nv
                self.changes += 1

    def fix_texts(self, el):
        """Fixes text of el and its children; False if some text names a missing resource."""
        for node in el.iter():
            for attr in ('text', 'tail'):
                v = getattr(node, attr)
                nv = self.fix_value(v)
                if nv is BAD:
                    return False
                if nv != v:
                    setattr(node, attr, nv)
                    self.changes += 1
        return True

    def values(self, root, qualified):
        for el in list(root):
            if not isinstance(el.tag, str):
                continue
            tag = el.tag
            if tag == 'id':
                el.tag = 'item'
                el.set('type', 'id')
                el.text = None
                self.changes += 1
            elif tag not in VALUE_TAGS:
                root.remove(el)
                self.changes += 1
                continue
            name = el.get('name', '')
            if tag == 'attr' and name.startswith('android:'):
                root.remove(el)
                self.changes += 1
                continue
            if (tag == 'dimen' or (tag == 'item' and el.get('type') == 'dimen')) \
                    and (el.text or '').strip().endswith(('%', '%p')):
                el.tag = 'item'
                el.set('type', 'dimen')
                el.set('format', 'fraction')
                self.changes += 1
            if tag == 'declare-styleable':
                for a in list(el):
                    an = a.get('name', '')
                    if a.tag != 'attr' or not an.startswith('android:'):
                        continue
                    if not self.has_attr(an[8:]):
                        el.remove(a)
                    elif 'format' in a.attrib or len(a):
                        a.attrib.pop('format', None)
                        for c in list(a):
                            a.remove(c)
                    else:
                        continue
                    self.changes += 1
                continue
            if tag == 'style':
                for it in list(el):
                    iname = it.get('name', '')
                    if (iname.startswith('android:') and not self.has_attr(iname[8:])) \
                            or not self.fix_texts(it):
                        el.remove(it)
                        self.changes += 1
                self.fix_attrs(el, True)
                continue
            self.fix_attrs(el, True)
            if not self.fix_texts(el):
                if qualified or tag in ('array', 'string-array', 'integer-array'):
                    root.remove(el)
                else:
                    el.text = '@null'
                    for c in list(el):
                        el.remove(c)
                self.changes += 1
                continue
            if tag == 'string' or (tag == 'item' and el.get('type') == 'string'):
                self.fix_string(el)
            elif tag in ('plurals', 'string-array'):
                for it in el:
                    self.fix_string(it, True)

    def fix_string(self, el, item=False):
        """Escapes apostrophes outside quotes; a string with several non-positional
        substitutions gets formatted="false", a plurals or array item gets them numbered
        (%s %d -> %1$s %2$d, which Java formats alike), as aapt v1 rejects them."""
        text = ''.join(el.itertext())
        if "'" in text and '"' not in text:
            for node in el.iter():
                for attr in ('text', 'tail'):
                    v = getattr(node, attr)
                    if node is el and attr == 'tail' or not v or "'" not in v:
                        continue
                    setattr(node, attr, re.sub(r"(?<!\\)'", r"\\'", v))
                    self.changes += 1
        if el.get('formatted') is not None or len(FORMAT.findall(text.replace('%%', ''))) < 2:
            return
        if not item:
            el.set('formatted', 'false')
        else:
            count = iter(range(1, 100))
            for node in el.iter():
                for attr in ('text', 'tail'):
                    v = getattr(node, attr)
                    if v and not (node is el and attr == 'tail'):
                        setattr(node, attr, re.sub(r'(%%)|%(?=' + FORMAT.pattern[1:] + ')',
                                                   lambda m: m[1] or '%%%d$' % next(count), v))
        self.changes += 1

    def xml(self, root):
        for el in root.iter():
            if isinstance(el.tag, str):
                self.fix_attrs(el, False)


def read_macros(zf):
    macros = {}
    for n in zf.namelist():
        if n.startswith('res/values') and n.endswith('.xml'):
            data = zf.read(n)
            if b'<macro' in data:
                for el in ET.fromstring(data):
                    if el.tag == 'macro':
                        macros[el.get('name')] = (el.text or '').strip()
    return macros


def register_namespaces(data):
    for _, (prefix, uri) in ET.iterparse(io.BytesIO(data), events=('start-ns',)):
        if prefix and not re.match(r'ns\d+$', prefix):
            try:
                ET.register_namespace(prefix, uri)
            except ValueError:
                pass


def sanitize(data, folder, san):
    """Returns the rewritten bytes of one res XML file, or data itself if unchanged."""
    register_namespaces(data)
    root = ET.fromstring(data)
    san.changes = 0
    if folder.split('-')[0] == 'values':
        san.values(root, '-' in folder)
    else:
        san.xml(root)
    if not san.changes:
        return data
    return ET.tostring(root, encoding='utf-8', xml_declaration=True)


def extract_res(zf, dest, index, cache_dir):
    san = Sanitizer(index, read_macros(zf))
    files = [n.split('/') for n in zf.namelist()]
    files = [p for p in files if p[0] == 'res' and len(p) == 3 and p[2]]
    ok = aapt_folders({p[1] for p in files}, cache_dir)
    skipped = {p[1] for p in files} - ok
    for _, folder, name in files:
        if folder not in ok:
            continue
        n = 'res/%s/%s' % (folder, name)
        data = zf.read(n)
        if n.endswith('.xml') and not folder.startswith('raw'):
            try:
                data = sanitize(data, folder, san)
            except ET.ParseError as e:
                print('aars.py: %s: %s' % (n, e), file=sys.stderr)
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        with open(os.path.join(dest, folder, name), 'wb') as f:
            f.write(data)
    for folder in sorted(skipped):
        print('aars.py: skipped res/%s (unknown to aapt v1)' % folder, file=sys.stderr)


def manifest_package(zf):
    try:
        return ET.fromstring(zf.read('AndroidManifest.xml')).get('package', '')
    except KeyError:
        return ''


def aar_hash(aar, stamp):
    """sha1 of the AAR, taken from its stamp while the AAR's size and mtime are unchanged
    (Maven may copy an unchanged AAR again)."""
    st = os.stat(aar)
    quick = '%d %d' % (st.st_size, st.st_mtime_ns)
    if os.path.exists(stamp):
        lines = open(stamp).read().splitlines()
        if len(lines) == 2 and lines[1] == quick:
            return lines[0].split()[-1], quick
    with open(aar, 'rb') as f:
        return hashlib.sha1(f.read()).hexdigest(), quick


def unpack_res(aar, out, index, cache_dir):
    """Unpacks res/, package and R.txt of one AAR unless its stamp shows them current;
    returns (unpacked?, the AAR's sha1)."""
    stamp = os.path.join(out, 'stamp')
    sha, quick = aar_hash(aar, stamp)
    ident = '%s %s' % (SIG_SCRIPT, sha)
    old = open(stamp).read() if os.path.exists(stamp) else ''
    if old.split('\n')[0] == ident:
        if old != ident + '\n' + quick:
            with open(stamp, 'w') as f:
                f.write(ident + '\n' + quick)
        return False, sha
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with zipfile.ZipFile(aar) as zf:
        extract_res(zf, os.path.join(out, 'res'), index, cache_dir)
        pkg = manifest_package(zf)
        rtxt = zf.read('R.txt') if 'R.txt' in zf.namelist() else b''
    with open(os.path.join(out, 'package.txt'), 'w') as f:
        f.write(pkg + '\n')
    with open(os.path.join(out, 'R.txt'), 'wb') as f:
        f.write(rtxt)
    with open(stamp, 'w') as f:
        f.write(ident + '\n' + quick)
    return True, sha


def skip_entry(name, r_prefix):
    if name.endswith('/'):
        return True
    base = name.rsplit('/', 1)[-1]
    if name.startswith('META-INF/') and name.count('/') == 1 and \
            re.search(r'\.(SF|RSA|DSA|EC)$|^SIG-', base, re.I):
        return True
    if name == 'module-info.class':
        return True
    return r_prefix is not None and (name == r_prefix + 'R.class' or name.startswith(r_prefix + 'R$'))


def merge_jars(aars, jar):
    tmp = jar + '.tmp'
    seen = set()
    with zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED, compresslevel=1) as out:
        for aar in aars:
            with zipfile.ZipFile(aar) as zf:
                pkg = manifest_package(zf)
                r_prefix = pkg.replace('.', '/') + '/' if pkg else None
                inner = sorted(n for n in zf.namelist() if n == 'classes.jar' or
                               (n.startswith('libs/') and n.endswith('.jar')))
                for n in inner:
                    with zipfile.ZipFile(io.BytesIO(zf.read(n))) as cj:
                        for info in cj.infolist():
                            if info.filename in seen or skip_entry(info.filename, r_prefix):
                                continue
                            seen.add(info.filename)
                            out.writestr(info, cj.read(info), zipfile.ZIP_DEFLATED, 1)
    os.replace(tmp, jar)


def main(root):
    target = os.path.join(root, 'target')
    aar_dir, res_dir = os.path.join(target, 'aars'), os.path.join(target, 'aar-res')
    aars = sorted(os.path.join(aar_dir, n) for n in (os.listdir(aar_dir) if os.path.isdir(aar_dir) else [])
                  if n.endswith('.aar'))
    os.makedirs(res_dir, exist_ok=True)
    index = framework_index(res_dir)
    names = {os.path.basename(a)[:-4]: a for a in aars}
    for d in os.listdir(res_dir):
        if os.path.isdir(os.path.join(res_dir, d)) and d not in names:
            shutil.rmtree(os.path.join(res_dir, d))
    done = {n: unpack_res(a, os.path.join(res_dir, n), index, res_dir) for n, a in names.items()}
    changed = sum(unpacked for unpacked, _ in done.values())

    jar, listing = os.path.join(target, 'aar-classes.jar'), os.path.join(target, 'aar-classes.txt')
    sig = SIG_SCRIPT + '\n' + ''.join('%s %s\n' % (n, done[n][1]) for n in sorted(done))
    if not (os.path.exists(jar) and os.path.exists(listing) and open(listing).read() == sig):
        merge_jars(aars, jar)
        with open(listing, 'w') as f:
            f.write(sig)
        print('aars.py: %s from %d AARs' % (jar, len(aars)))
    print('aars.py: %d AARs, %d res unpacked' % (len(aars), changed))


if __name__ == '__main__':
    if len(sys.argv) != 2:
        sys.exit('usage: aars.py <root>')
    main(os.path.abspath(sys.argv[1]))
