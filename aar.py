# Fetches the libraries, puts their classes in target/classes, edits their res for Debian's aapt 1
# and runs it: R into target/r, resources into target/app.ap_.
import glob, os, re, shutil, subprocess, urllib.request, zipfile

LIBS = '''androidx.activity activity:1.7.2
androidx.annotation annotation-experimental:1.1.0 annotation:1.3.0:jar
androidx.appcompat appcompat-resources:1.5.0 appcompat:1.5.0
androidx.arch.core core-common:2.2.0:jar core-runtime:2.2.0
androidx.cardview cardview:1.0.0
androidx.collection collection:1.1.0:jar
androidx.concurrent concurrent-futures:1.1.0:jar
androidx.constraintlayout constraintlayout-solver:2.0.1:jar constraintlayout:2.0.1
androidx.coordinatorlayout coordinatorlayout:1.1.0
androidx.core core:1.8.0
androidx.customview customview:1.1.0
androidx.drawerlayout drawerlayout:1.1.1
androidx.dynamicanimation dynamicanimation:1.0.0
androidx.emoji2 emoji2-views-helper:1.2.0 emoji2:1.2.0
androidx.fragment fragment:1.3.6
androidx.interpolator interpolator:1.0.0
androidx.lifecycle lifecycle-common:2.6.1:jar lifecycle-livedata-core:2.6.1 lifecycle-livedata:2.0.0
  lifecycle-runtime-ktx:2.6.1 lifecycle-runtime:2.6.1 lifecycle-viewmodel-savedstate:2.6.1 lifecycle-viewmodel:2.6.1
  lifecycle-viewmodel-ktx:2.6.1
androidx.recyclerview recyclerview:1.1.0
androidx.resourceinspection resourceinspection-annotation:1.0.1:jar
androidx.savedstate savedstate:1.2.1
androidx.startup startup-runtime:1.1.1
androidx.tracing tracing:1.0.0
androidx.transition transition:1.2.0
androidx.vectordrawable vectordrawable-animated:1.1.0 vectordrawable:1.1.0
androidx.versionedparcelable versionedparcelable:1.1.1
com.google.android.material material:1.9.0
org.jetbrains.kotlin kotlin-stdlib-common:1.8.10:jar kotlin-stdlib:1.8.10:jar
org.jetbrains.kotlinx kotlinx-coroutines-android:1.6.4:jar kotlinx-coroutines-core-jvm:1.6.4:jar
org.jetbrains annotations:13.0:jar
androidx.test monitor:1.8.0'''
M2 = os.path.expanduser('~/.m2/repository/')
res, packages, macros, group = [], [], {}, ''
for lib in LIBS.split():
    if ':' not in lib:
        group = lib
        continue
    name, version, kind = (lib + ':aar').split(':')[:3]
    path = f"{group.replace('.', '/')}/{name}/{version}/{name}-{version}.{kind}"
    if not os.path.exists(M2 + path):
        os.makedirs(os.path.dirname(M2 + path), exist_ok=True)
        urllib.request.urlretrieve('https://repo.maven.apache.org/maven2/' + path, M2 + path)
    if kind == 'jar':
        zipfile.ZipFile(M2 + path).extractall('target/classes')
        continue
    aar = f'target/aar/{name}/'
    zipfile.ZipFile(M2 + path).extractall(aar)
    if name == 'monitor':  # Robolectric's, for the tests alone
        zipfile.ZipFile(aar + 'classes.jar').extractall('target/test-classes')
        continue
    zipfile.ZipFile(aar + 'classes.jar').extractall('target/classes')
    packages.append(re.search(r'package="([^"]+)"', open(aar + 'AndroidManifest.xml').read())[1])
    for folder in glob.glob(aar + 'res/*'):
        level = re.search(r'-v(\d+)$', folder)
        if level and int(level[1]) >= 31:
            shutil.rmtree(folder)
    res += ['-S', aar + 'res'] if os.path.isdir(aar + 'res') else []
files = {f: open(f).read() for f in glob.glob('target/aar/*/res/*/*.xml')}
for text in files.values():
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
for f, text in files.items():
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    while '@macro/' in text:
        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m[1]], text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>', lambda m: re.sub(r' format="[^"]*"', '', m[0]), text)
    text = text.replace('<dimen name="m3_fab_corner_size">30%</dimen>',
                        '<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>')
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    open(f, 'w').write(text.replace('"@id/', '"@+id/') if '/layout' in f else text)
os.makedirs('target/r', exist_ok=True)
subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'src/main/AndroidManifest.xml',
                '-S', 'src/main/res', *res, '-I', '/usr/share/android-framework-res/framework-res.apk',
                '-F', 'target/app.ap_', '-J', 'target/r', '--extra-packages', ':'.join(packages)], check=True)
