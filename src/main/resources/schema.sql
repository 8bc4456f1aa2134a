-- Schema and seed rows of the platform database (H2 in MODE=Oracle). H2 runs this script
-- itself on every connection pool start (INIT=RUNSCRIPT), so each statement can run again.

CREATE TABLE IF NOT EXISTS PrpDcurrency (
  CurrencyCode VARCHAR2(3) NOT NULL PRIMARY KEY,
  CurrencyCName VARCHAR2(30),
  CurrencyEName VARCHAR2(30),
  NewCurrencyCode VARCHAR2(3),
  AccBookCode VARCHAR2(10),
  ValidStatus VARCHAR2(1),
  Flag VARCHAR2(10)
);

CREATE TABLE IF NOT EXISTS PrpDuser (
  UserCode VARCHAR2(10) NOT NULL PRIMARY KEY,
  HrUserID VARCHAR2(20),
  UserName VARCHAR2(30),
  UserEName VARCHAR2(30),
  Password VARCHAR2(60),
  Seal VARCHAR2(10),
  PasswordSetDate DATE,
  PasswordExpireDate DATE,
  PasswdSetDate DATE,
  PasswdExpireDate DATE,
  ComCode VARCHAR2(10),
  MakeCom VARCHAR2(10),
  AccountCode VARCHAR2(10),
  Phone VARCHAR2(20),
  Mobile VARCHAR2(20),
  Address VARCHAR2(120),
  PostCode VARCHAR2(6),
  Email VARCHAR2(60),
  UserFlag VARCHAR2(10),
  LoginSystem VARCHAR2(20),
  NewUserCode VARCHAR2(10),
  ValidStatus VARCHAR2(1),
  ArticleCode VARCHAR2(10),
  Flag VARCHAR2(10),
  MaxOverDueCount INTEGER,
  MaxOverDueFee NUMBER(14,2)
);

CREATE TABLE IF NOT EXISTS UtiPlatConfig (
  SystemCode VARCHAR2(20) NOT NULL,
  ParamCode VARCHAR2(30) NOT NULL,
  Remark VARCHAR2(255),
  Flag VARCHAR2(10),
  PRIMARY KEY (SystemCode, ParamCode)
);

CREATE TABLE IF NOT EXISTS UtiOperateRec (
  OperateID VARCHAR2(20) NOT NULL PRIMARY KEY,
  IP VARCHAR2(40),
  RecLevel INTEGER,
  UserCode VARCHAR2(10),
  UserName VARCHAR2(30),
  SystemCode VARCHAR2(20),
  SystemName VARCHAR2(60),
  ModuleName VARCHAR2(60),
  OperateContext VARCHAR2(255),
  OperateTime VARCHAR2(20)
);

CREATE TABLE IF NOT EXISTS IpDictionary (
  IpAddress VARCHAR2(60) NOT NULL PRIMARY KEY,
  NetFlag VARCHAR2(10)
);

CREATE TABLE IF NOT EXISTS IpEnvironment (
  EnvironmentTypeCode VARCHAR2(10) NOT NULL PRIMARY KEY,
  EnvironmentTypeName VARCHAR2(60),
  IsMoreNetType VARCHAR2(1),
  DefaultNetType VARCHAR2(10),
  CreatorCode VARCHAR2(10),
  CreateTime DATE,
  UpdaterCode VARCHAR2(10),
  UpdateTime DATE,
  ValidStatus VARCHAR2(1)
);

CREATE TABLE IF NOT EXISTS IpServiceConfig (
  ServerType VARCHAR2(30) NOT NULL,
  EnvironmentTypeCode VARCHAR2(10) NOT NULL,
  NetFlag VARCHAR2(10) NOT NULL,
  ProteclType VARCHAR2(10),
  ServerIp VARCHAR2(60),
  ServerPort INTEGER,
  ApplicationName VARCHAR2(60),
  Methods VARCHAR2(60),
  AreaCode VARCHAR2(10),
  AppUserName VARCHAR2(30),
  AppPassword VARCHAR2(30),
  CreatorCode VARCHAR2(10),
  CreateTime DATE,
  UpdaterCode VARCHAR2(10),
  UpdateTime DATE,
  ValidStatus VARCHAR2(1),
  PRIMARY KEY (ServerType, EnvironmentTypeCode, NetFlag)
);

-- Seed rows: the user who logs in, and the one environment (the system property
-- environmenTypeCode names it) with its services, every one on this machine.
MERGE INTO PrpDuser (UserCode, UserName, Password, ComCode, UserFlag, LoginSystem, ValidStatus, Email)
  KEY (UserCode) VALUES ('admin', 'Administrator', 'admin', '00000000', '00000000', 'platform', '1', 'admin@localhost');
MERGE INTO IpEnvironment (EnvironmentTypeCode, EnvironmentTypeName, IsMoreNetType, DefaultNetType, ValidStatus)
  KEY (EnvironmentTypeCode) VALUES ('DEV', 'Local', '0', '0', '1');
MERGE INTO IpDictionary (IpAddress, NetFlag) KEY (IpAddress) VALUES ('localhost', '0');
MERGE INTO IpDictionary (IpAddress, NetFlag) KEY (IpAddress) VALUES ('127.0.0.1', '0');
MERGE INTO IpServiceConfig (ServerType, EnvironmentTypeCode, NetFlag, ProteclType, ServerIp, ServerPort, ValidStatus)
  KEY (ServerType, EnvironmentTypeCode, NetFlag) VALUES ('powerUrl', 'DEV', '0', 'http://', 'localhost', 8080, '1');
